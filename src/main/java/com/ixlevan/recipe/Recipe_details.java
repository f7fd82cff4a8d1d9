/*
 * Shows the details of one dish. The dish index comes from the launching intent's int extra "id",
 * and the cuisine comes from the string returned by Helper.getInstance().getid(). onCreate loads
 * the per-cuisine string arrays and drawable ids, binds views to the inflated layout, and then
 * calls createUI. createUI wires the two image buttons and fills the name, ingredient and
 * direction texts from the arrays for the matching cuisine, all indexed by the same dish index.
 * Back, the menu button and the cuisine button leave this screen by starting Recipe_list or
 * Menu_recipes, while onRestart relaunches this activity with the same index.
 */
package com.ixlevan.recipe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ScaleXSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Recipe_details extends Activity implements View.OnClickListener {
	/**
	 * Parallel arrays, one pair per cuisine, read from string-array resources; element i of each
	 * belongs to dish index i, so each array must have an entry at every index the list screen can
	 * send.
	 */
	String[] ingredients_lebanese, ingredients_italian, ingredients_chinese,
			ingredients_indian, directions_lebanese, directions_italian,
			directions_chinese, directions_indian, ingredients_russian,
			directions_russian;

	TextView txt_name, txt_ingredients, txt_directions;
	ImageView img_dish;
	Button btn_menu, btn_cuisine;
	private int dishId = 0;
	private int header_leb;
	private int header_italian;
	private int header_chinese;
	private int header_indian;
	private int header_thai;

	/**
	 * Drawable ids for the pressed and normal looks of the two buttons, filled in onCreate before
	 * createUI hands them to Helper.
	 */
	int menu_inactive = 0, menu_active = 0;
	private int direction = 0;

	int cuisine_inactive = 0, cuisine_active = 0;
	private ImageView header;
	private int width;
	private int height = 0;
	private int bar1;
	private int bar3;
	private ImageView img_bar1, img_bar3;
	private int ingredient;
	private ImageView img_ingredient, img_direction;
	ImageView header_img;

	/**
	 * Nine drawable ids per cuisine, so only dish indexes 0 to 8 can be shown; a larger index
	 * throws ArrayIndexOutOfBoundsException when the image is set.
	 */
	int[] images_lebanese_n = new int[9];
	int[] images_italian_n = new int[9];
	int[] images_chinese_n = new int[9];
	int[] images_indian_n = new int[9];
	int[] images_russian_n = new int[9];
	String[] dish_names_lebanese, dish_names_italian, dish_names_chinese,
			dish_names_indian, dish_names_russian;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		intent = getIntent();
		// Bundle.getInt returns 0 when the key is absent, so a missing "id" shows the first dish;
		// an intent with no extras at all makes getExtras() return null.
		dishId = intent.getExtras().getInt("id");
		txt_name = findViewById(R.id.txt_dish);
		img_dish = findViewById(R.id.img2);
		txt_ingredients = findViewById(R.id.textView2);
		txt_directions = findViewById(R.id.textView3);
		ingredients_lebanese = getResources().getStringArray(
				R.array.ingredients_leb);
		ingredients_italian = getResources().getStringArray(
				R.array.ingredients_italian);
		ingredients_chinese = getResources().getStringArray(
				R.array.ingredients_chinese);
		ingredients_indian = getResources().getStringArray(
				R.array.ingredients_indian);
		ingredients_russian = getResources().getStringArray(
				R.array.ingredients_russian);
		directions_lebanese = getResources().getStringArray(
				R.array.direction_leb);
		directions_italian = getResources().getStringArray(
				R.array.direction_italian);
		directions_chinese = getResources().getStringArray(
				R.array.direction_chinese);
		directions_indian = getResources().getStringArray(
				R.array.direction_indian);
		directions_russian = getResources().getStringArray(
				R.array.direction_russian);

		images_lebanese_n[0] = R.drawable.lebanese_dish_1;
		images_lebanese_n[1] = R.drawable.lebanese_dish_2;
		images_lebanese_n[2] = R.drawable.lebanese_dish_3;
		images_lebanese_n[3] = R.drawable.lebanese_dish_4;
		images_lebanese_n[4] = R.drawable.lebanese_dish_5;
		images_lebanese_n[5] = R.drawable.lebanese_dish_6;
		images_lebanese_n[6] = R.drawable.lebanese_dish_7;
		images_lebanese_n[7] = R.drawable.lebanese_dish_8;
		images_lebanese_n[8] = R.drawable.lebanese_dish_9;

		images_italian_n[0] = R.drawable.italian_dish_1;
		images_italian_n[1] = R.drawable.italian_dish_2;
		images_italian_n[2] = R.drawable.italian_dish_3;
		images_italian_n[3] = R.drawable.italian_dish_4;
		images_italian_n[4] = R.drawable.italian_dish_5;
		images_italian_n[5] = R.drawable.italian_dish_6;
		images_italian_n[6] = R.drawable.italian_dish_7;
		images_italian_n[7] = R.drawable.italian_dish_8;
		images_italian_n[8] = R.drawable.italian_dish_9;
		images_chinese_n[0] = R.drawable.chinese_dish_1;
		images_chinese_n[1] = R.drawable.chinese_dish_2;
		images_chinese_n[2] = R.drawable.chinese_dish_3;
		images_chinese_n[3] = R.drawable.chinese_dish_4;
		images_chinese_n[4] = R.drawable.chinese_dish_5;
		images_chinese_n[5] = R.drawable.chinese_dish_6;
		images_chinese_n[6] = R.drawable.chinese_dish_7;
		images_chinese_n[7] = R.drawable.chinese_dish_8;
		images_chinese_n[8] = R.drawable.chinese_dish_9;
		images_indian_n[0] = R.drawable.indian_dish_1;
		images_indian_n[1] = R.drawable.indian_dish_2;
		images_indian_n[2] = R.drawable.indian_dish_3;
		images_indian_n[3] = R.drawable.indian_dish_4;
		images_indian_n[4] = R.drawable.indian_dish_5;
		images_indian_n[5] = R.drawable.indian_dish_6;
		images_indian_n[6] = R.drawable.indian_dish_7;
		images_indian_n[7] = R.drawable.indian_dish_8;
		images_indian_n[8] = R.drawable.indian_dish_9;
		images_russian_n[0] = R.drawable.thai_dish_1;
		images_russian_n[1] = R.drawable.thai_dish_2;
		images_russian_n[2] = R.drawable.thai_dish_3;
		images_russian_n[3] = R.drawable.thai_dish_4;
		images_russian_n[4] = R.drawable.thai_dish_5;
		images_russian_n[5] = R.drawable.thai_dish_6;
		images_russian_n[6] = R.drawable.thai_dish_7;
		images_russian_n[7] = R.drawable.thai_dish_8;
		images_russian_n[8] = R.drawable.thai_dish_9;
		dish_names_lebanese = getResources().getStringArray(
				R.array.Lebanese_dish_names);
		dish_names_italian = getResources().getStringArray(
				R.array.Italian_dish_names);
		dish_names_chinese = getResources().getStringArray(
				R.array.Chinese_dish_names);
		dish_names_indian = getResources().getStringArray(
				R.array.Indian_dish_names);
		dish_names_russian = getResources().getStringArray(
				R.array.Russian_dish_names);
		// Everything above only loads data; views are looked up again below, after the layout is
		// inflated, and those later references are the ones createUI uses.
		setContentView(R.layout.layout_details);
		intent = getIntent();
		dishId = intent.getExtras().getInt("id");
		txt_name = findViewById(R.id.txt_dish);
		img_dish = findViewById(R.id.img2);
		txt_ingredients = findViewById(R.id.textView2);
		txt_directions = findViewById(R.id.textView3);
		header = findViewById(R.id.imageView1);
		header_img = findViewById(R.id.imageView2);
		img_bar1 = findViewById(R.id.img1);
		img_bar3 = findViewById(R.id.img3);
		img_ingredient = findViewById(R.id.ingredients);
		img_direction = findViewById(R.id.direction);

		// The cuisine string picks which image array is used. For example, "italian" with dishId 3
		// gives images_italian_n[3], which is italian_dish_4. A string that matches none of the
		// five branches leaves the dish image unset.
		if (Helper.getInstance().getid().equals("lebanese")) {
			img_dish.setBackgroundResource(images_lebanese_n[dishId]);

		} else if (Helper.getInstance().getid().equals("italian")) {

			img_dish.setBackgroundResource(images_italian_n[dishId]);
		} else if (Helper.getInstance().getid().equals("chinese")) {

			img_dish.setBackgroundResource(images_chinese_n[dishId]);
		} else if (Helper.getInstance().getid().equals("indian")) {

			img_dish.setBackgroundResource(images_indian_n[dishId]);
		} else if (Helper.getInstance().getid().equals("russian")) {

			img_dish.setBackgroundResource(images_russian_n[dishId]);
		}
		header.setBackgroundResource(R.drawable.header);
		LinearLayout bg = findViewById(R.id.bglayout);
		// The width wraps its content and the height is fixed at 1375 pixels, because LayoutParams
		// sizes are raw pixels and are not scaled for screen density.
		bg.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, 1375));
		bg.setBackgroundResource(R.drawable.bg_3rd_step);
		header_leb = R.drawable.header_leb;
		header_italian = R.drawable.header_italian;
		header_chinese = R.drawable.header_chinese;
		header_indian = R.drawable.header_indian;
		header_thai = R.drawable.header_thai;
		menu_inactive = R.drawable.btn_menu_inactive;
		menu_active = R.drawable.btn_menu_active;
		cuisine_inactive = R.drawable.btn_cuisines_inactive;
		cuisine_active = R.drawable.btn_cuisines_active;
		bar1 = R.drawable.bar1;
		bar3 = R.drawable.bar3;
		ingredient = R.drawable.ingrident_bars;
		direction = R.drawable.direction_bg;
		createUI();
	}

	/**
	 * Must run after onCreate has set the drawable ids and view references, since it reads both.
	 * It chooses the header and texts with the same cuisine test that onCreate uses for the image.
	 */
	public void createUI() {

		img_bar1.setBackgroundResource(bar1);
		img_bar3.setBackgroundResource(bar3);
		img_ingredient.setBackgroundResource(ingredient);
		img_direction.setBackgroundResource(direction);

		btn_menu = findViewById(R.id.btn_menu);
		// The ids 1 and 2 given here replace the layout ids and are exactly what onClick compares
		// against, so both places must change together.
		btn_menu.setId(1);
		// The button returned by Helper is the one kept and given the click listener; it receives
		// the active and inactive drawables for its two states.
		btn_menu = Helper.getInstance().setImageButtonProperty_without_text(btn_menu,
				getResources(), menu_active, menu_inactive);
		btn_menu.setOnClickListener(this);
		
		
		btn_cuisine = findViewById(R.id.btn_cusine);
		btn_cuisine.setId(2);
		btn_cuisine = Helper.getInstance().setImageButtonProperty_without_text(
				btn_cuisine, getResources(), cuisine_active, cuisine_inactive);
		btn_cuisine.setOnClickListener(this);

		// The same dishId indexes the name, ingredient and direction arrays. For example,
		// "lebanese" with id 2 shows dish_names_lebanese[2], ingredients_lebanese[2] and
		// directions_lebanese[2]. An unmatched cuisine leaves the three texts as the layout
		// defines them.
		if (Helper.getInstance().getid().equals("lebanese")) {
			header_img.setBackgroundResource(header_leb);

			txt_name.setText(dish_names_lebanese[dishId]);
			// TextView only runs a marquee while selected, so this keeps a long name scrolling
			// when the layout sets that ellipsize mode.
			txt_name.setSelected(true);
			txt_name.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
			txt_ingredients.setText(ingredients_lebanese[dishId]);
			txt_directions.setText(directions_lebanese[dishId]);

		} else if (Helper.getInstance().getid().equals("italian")) {
			header_img.setBackgroundResource(header_italian);
			txt_name.setSelected(true);
			txt_name.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
			txt_name.setText(dish_names_italian[dishId]);
			txt_ingredients.setText(ingredients_italian[dishId]);
			txt_directions.setText(directions_italian[dishId]);

		} else if (Helper.getInstance().getid().equals("chinese")) {
			header_img.setBackgroundResource(header_chinese);
			txt_name.setSelected(true);
			txt_name.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
			txt_name.setText(dish_names_chinese[dishId]);
			txt_ingredients.setText(ingredients_chinese[dishId]);
			txt_directions.setText(directions_chinese[dishId]);

		} else if (Helper.getInstance().getid().equals("indian")) {
			header_img.setBackgroundResource(header_indian);
			txt_name.setSelected(true);
			txt_name.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
			txt_name.setText(dish_names_indian[dishId]);
			txt_ingredients.setText(ingredients_indian[dishId]);
			txt_directions.setText(directions_indian[dishId]);

		} else if (Helper.getInstance().getid().equals("russian")) {
			header_img.setBackgroundResource(header_thai);
			txt_name.setSelected(true);
			txt_name.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
			txt_name.setText(dish_names_russian[dishId]);
			txt_ingredients.setText(ingredients_russian[dishId]);
			txt_directions.setText(directions_russian[dishId]);

		}

	}

	/**
	 * Coming back to this screen does not reuse it: the instance finishes and a fresh one starts
	 * with the same dishId, so onCreate and createUI run again.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		finish();
		Intent intent = new Intent(Recipe_details.this, Recipe_details.class);
		intent.putExtra("id", dishId);
		startActivity(intent);
		finish();
	}

	/**
	 * Does not call super, so the default back behaviour is replaced: Recipe_list is started
	 * explicitly and this screen is finished.
	 */
	@Override
	public void onBackPressed() {
		finish();
		Intent intent = new Intent(Recipe_details.this, Recipe_list.class);
		startActivity(intent);
		finish();
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}

	/**
	 * Returns true for every item, including ids not handled here, so no item selection is passed
	 * on to the default handling.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.back:
			onBackPressed();
			break;
		case R.id.about:
			AlertDialog about_dialog = about_dialogbox();
			// The title-less window feature must be requested before the dialog's content is
			// installed, which happens on the first show(), so this call has to come first.
			about_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			about_dialog.show();
			break;
		}
		return true;
	}

	Intent intent;

	/**
	 * Builds, but does not show, the About dialog; the caller chooses the window features and when
	 * to show it.
	 */
	AlertDialog about_dialogbox() {

		SpannableStringBuilder ssBuilder = new SpannableStringBuilder(
				"Powered by Acme Labs");
		// A normal style and a horizontal scale of 1 over characters 0 to 4 leave their look at
		// the default. The inclusive-inclusive flags make both spans grow over text inserted at
		// either edge.
		StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
		ScaleXSpan scalexspan = new ScaleXSpan(1);
		ssBuilder.setSpan(styleSpan, 0, 5,
				Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		ssBuilder.setSpan(scalexspan, 0, 5,
				Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		return new AlertDialog.Builder(this)
		.setMessage(ssBuilder).setTitle("About")
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						// Cancelling only dismisses the dialog; no other action is tied to the
						// button.
						dialog.cancel();

					}
				}).create();

	}

	@Override
	public void onClick(View v) {
		// Id 1 is the menu button and id 2 is the cuisine button, as set in createUI. The menu
		// button goes through onBackPressed and so reaches Recipe_list; the cuisine button starts
		// Menu_recipes.
		if (v.getId() == 1) {
			finish();
			onBackPressed();
		} else if (v.getId() == 2) {
			finish();
			Intent intent = new Intent(this, Menu_recipes.class);
			startActivity(intent);
			finish();
		}
	}
}
