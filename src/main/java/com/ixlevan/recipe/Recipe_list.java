/*
 * Builds the recipe list screen. The nine pot buttons come from the layout, and three rows of
 * three dish-name buttons are created at runtime for whichever cuisine string
 * Helper.getInstance().getid() returns. Each dish button's id is its row-major index from 0 to 8.
 * Each pot's id is a two-digit repdigit from 11 to 99. onClick maps either kind of id to the same
 * index and opens Recipe_details with that index as the "id" extra. ButtonFocusListener highlights
 * the pot that matches the focused dish button. onCreate stores the drawable ids and string arrays
 * before createUI reads them, and onRestart empties the three rows before rebuilding them.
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
import android.text.TextUtils;
import android.text.style.ScaleXSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Implements OnClickListener so that one onClick serves both the pots and the generated dish
 * buttons, telling them apart only by view id.
 */
public class Recipe_list extends Activity implements android.view.View.OnClickListener {


	/**
	 * header and bottombar get fixed backgrounds in onCreate; header_img gets the cuisine-specific
	 * header drawable in createUI.
	 */
	private ImageView header, bottombar,header_img;
	/**
	 * img1 to img6 hold the left and right end caps of the three button rows, two per row; img7 to
	 * img12 are never assigned here.
	 */
	private ImageView img1, img2,img3, img4, img5, img6, img7,img8,img9,img10,img11,img12;
	/**
	 * Nine pot buttons from the layout; createUI overwrites their layout ids with 11, 22, up to
	 * 99, and onClick and ButtonFocusListener depend on those values.
	 */
	Button pot1,pot2,pot3,pot4,pot5,pot6,pot7,pot8,pot9;
	/**
	 * Drawable resource ids for the per-cuisine header images, filled in onCreate before createUI
	 * chooses one.
	 */
	private int header_thai = 0, header_leb, header_chinese, header_indian, header_italian;
	LinearLayout layout_row_1, layout_row_2, layout_row_3, layout_row_4, layout_row_5, layout_row_6;
	Button btn_bottom;
	int btn_pot1_inactive = 0, btn_pot1_active = 0, btn_pot2_inactive = 0, btn_pot2_active = 0, btn_pot3_inactive = 0, btn_pot3_active = 0, btn_pot4_inactive = 0,btn_pot4_active = 0;
	int btn_pot5_inactive = 0, btn_pot5_active = 0,btn_pot6_inactive = 0,btn_pot6_active = 0;
	/**
	 * Drawable ids passed to Helper.setImageButtonProperty for every dish button as its inactive
	 * and active images.
	 */
	int bottom_inactive = 0, bottom_active = 0;
	/**
	 * Dish-name arrays loaded in onCreate; createUI reads indices 0 to 8 of the one matching the
	 * current cuisine.
	 */
	String[] dish_names_lebanese, dish_names_italian, dish_names_chinese, dish_names_indian, dish_names_russian;

	private int left,right,top,bottom;
	private int pot1_inactive,pot2_inactive,pot3_inactive,pot4_inactive,pot5_inactive,pot6_inactive; 
	private int pot1_active,pot2_active,pot3_active,pot4_active,pot5_active,pot6_active;
	private int bar_left = 0, bar_right = 0;
	private int width,height;
	/**
	 * btn_layout_1 to btn_layout_3 are the three row containers that createUI fills; the other
	 * layouts are not touched here.
	 */
	LinearLayout layout_parent_scroll,btn_layout_1, btn_layout_2, btn_layout_3, btn_layout_4,  btn_layout_5,btn_layout_6;

	/* Called when the activity is first created */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setContentView has to run before the findViewById calls below, or every lookup returns
		// null and the first setBackgroundResource throws.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_menu);

		// Looks up the nine pots; their layout ids are valid only until createUI replaces them
		// with 11 to 99.
		pot1 = findViewById(R.id.pot_1);
		pot2 = findViewById(R.id.pot_2);
		pot3 = findViewById(R.id.pot_3);
		pot4 = findViewById(R.id.pot_4);
		pot5 = findViewById(R.id.pot_5);
		pot6 = findViewById(R.id.pot_6);
		pot7 = findViewById(R.id.pot_7);
		pot8 = findViewById(R.id.pot_8);
		pot9 = findViewById(R.id.pot_9);


		header = findViewById(R.id.imageView1);
		header_img =  findViewById(R.id.imageView2);
		bottombar = findViewById(R.id.bottom);
		// Starting backgrounds before any dish button takes focus; once one does,
		// ButtonFocusListener switches the pots to the *_active_1 and *_inactive_1 drawables.
		pot1.setBackgroundResource(R.drawable.rollover_pot1_buttons_n);	
		pot2.setBackgroundResource(R.drawable.rollover_pot2_buttons_n);
		pot3.setBackgroundResource(R.drawable.rollover_pot3_buttons_n);
		pot4.setBackgroundResource(R.drawable.rollover_pot4_buttons_n);
		pot5.setBackgroundResource(R.drawable.rollover_pot5_buttons_n);
		pot6.setBackgroundResource(R.drawable.rollover_pot6_buttons_n);
		// Pots 7 to 9 reuse the pot1 to pot3 artwork, so the nine pots show only six distinct
		// images.
		pot7.setBackgroundResource(R.drawable.rollover_pot1_buttons_n);
		pot8.setBackgroundResource(R.drawable.rollover_pot2_buttons_n);
		pot9.setBackgroundResource(R.drawable.rollover_pot3_buttons_n);
		LinearLayout bg = findViewById(R.id.bglayout);
		bg.setBackgroundResource(R.drawable.bg_3rd_step);
		header.setBackgroundResource(R.drawable.header);
		bottombar.setBackgroundResource(R.drawable.bottom);
		// Only resource ids are stored here. createUI reads these fields, so they must be set
		// before createUI runs or every image call would receive 0.
		bottom_inactive = R.drawable.btn1_inactive;
		bottom_active = R.drawable.btn1_active;
		bar_right = R.drawable.rightside;
		bar_left = R.drawable.left_side;
		header_leb = R.drawable.header_leb;
		header_italian = R.drawable.header_italian;
		header_chinese = R.drawable.header_chinese;
		header_indian = R.drawable.header_indian;
		header_thai = R.drawable.header_thai;

		// Each array must hold at least nine entries, because createUI indexes 0 to 8 directly; a
		// shorter array throws ArrayIndexOutOfBoundsException while the screen is built.
		dish_names_lebanese = getResources().getStringArray(
				R.array.Lebanese_dish_names);

		dish_names_italian = getResources().getStringArray(
				R.array.Italian_dish_names);
		dish_names_chinese = getResources().getStringArray(
				R.array.Chinese_dish_names);
		dish_names_indian = getResources()
				.getStringArray(R.array.Indian_dish_names);

		dish_names_russian = getResources().getStringArray(
				R.array.Russian_dish_names);

		// Runs last, after every field createUI reads (views, drawable ids, dish arrays) has been
		// assigned.
		createUI();
	}

	// Create a UI dynamically
	public void createUI() {

		// The pot ids are 11 times the pot number (11, 22, up to 66 here), so they never collide
		// with the dish button ids 0 to 8 that onClick also checks.
		pot1.setId(11);
		pot1.setOnClickListener(this);
		pot2.setId(22);
		pot2.setOnClickListener(this);
		pot3.setId(33);
		pot3.setOnClickListener(this);
		pot4.setId(44);
		pot4.setOnClickListener(this);
		pot5.setId(55);
		pot5.setOnClickListener(this);
		pot6.setId(66);
		pot6.setOnClickListener(this);
		
		// Pots 7 to 9 continue the pattern with 77, 88 and 99, which onClick maps to indices 6, 7
		// and 8.
		pot7.setId(77);
		pot7.setOnClickListener(this);
		
		pot8.setId(88);
		pot8.setOnClickListener(this);
		
		pot9.setId(99);
		pot9.setOnClickListener(this);
		
		

		// Calls equals on getid()'s result, so it must not be null. If it matches none of the five
		// strings, no rows are built and header_img keeps whatever background the layout gives it.
		if(Helper.getInstance().getid().equals("lebanese")){
			// The header image is the only visible per-cuisine difference besides the dish names
			// on the buttons.
			header_img.setBackgroundResource(header_leb);

			// Row 1 receives the left cap, dish buttons 0 to 2, then the right cap.
			btn_layout_1 = findViewById(R.id.layout_bottom_1);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

			// img2, the right cap, is created now but added only after the loop, so the caps
			// enclose the three buttons.
			img1 = new ImageView(this);
			img1.setImageResource(bar_left);
			img2 = new ImageView(this);
			img2.setImageResource(bar_right);
			btn_layout_1.addView(img1);
			// i is both the index into the dish array and the button id. For example, the second
			// button gets dish_names_lebanese[1] and id 1, which onClick turns into recipe index
			// 1.
			for (int i = 0; i <= 2; i++) {
				Log.e("bottonm1", "bottonm1");
				// Applies the same WRAP_CONTENT params on every pass; this branch sets them only
				// inside the loop, unlike the other cuisines.
				btn_layout_1.setLayoutParams(params);
				btn_bottom = new Button(this);
				// Focusable in touch mode means the first tap on an unfocused button only gives it
				// focus, which fires ButtonFocusListener to highlight a pot; a second tap delivers
				// the click.
				btn_bottom.setFocusable(true);
				btn_bottom.setFocusableInTouchMode(true);
				// The width is 66 density-independent pixels converted by dip(), so the buttons
				// keep the same physical size across screen densities.
				btn_bottom.setWidth(dip(66));
				// Helper applies the inactive and active drawables and the dish name to the
				// button; this file passes only resource ids and the string.
				Helper.getInstance().setImageButtonProperty(btn_bottom,
						getResources(), bottom_inactive, bottom_active,
						dish_names_lebanese[i]);
		// The id has to equal i, because onClick and the listener's index both treat 0 to 8 as
		// recipe positions.
		btn_bottom.setId(i);
		// Single line plus horizontal scrolling plus MARQUEE ellipsize lets a long dish name
		// scroll inside the fixed 66dp width instead of wrapping.
		btn_bottom.setSingleLine();
				btn_bottom.setHorizontallyScrolling(true);
                btn_bottom.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                // A repeat limit of -1 makes the marquee repeat indefinitely; on Android the
                // marquee animates only while the view is selected or focused.
                btn_bottom.setMarqueeRepeatLimit(-1);

				btn_bottom.setOnClickListener(this);
				// Each button gets its own ButtonFocusListener carrying i, so the focused button
				// tells the listener which pot to highlight.
				btn_bottom.setOnFocusChangeListener(new ButtonFocusListener(i));				btn_layout_1.addView(btn_bottom);
			}
			// Added after the loop so the right cap ends up as the row's last child.
			btn_layout_1.addView(img2);

			// Row 2 follows the same cap, three buttons, cap pattern for dish indices 3 to 5.
			btn_layout_2 = findViewById(R.id.layout_bottom_2);
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			btn_layout_2.setLayoutParams(params2);
			img3 = new ImageView(this);
			img3.setImageResource(bar_left);
			btn_layout_2.addView(img3);
			// Indices 3 to 5 map to pots 4 to 6 through onClick and ButtonFocusListener.
			for (int i = 3; i <= 5; i++) {

				btn_bottom = new Button(this);
				btn_bottom.setFocusable(true);
				btn_bottom.setFocusableInTouchMode(true);
				Helper.getInstance().setImageButtonProperty(btn_bottom,
						getResources(), bottom_inactive, bottom_active,
						dish_names_lebanese[i]);
				btn_bottom.setId(i);
				btn_bottom.setWidth(dip(66));
				Log.e("dip", "" + dip(66));
				btn_bottom.setSingleLine();
				btn_bottom.setHorizontallyScrolling(true);
                btn_bottom.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                btn_bottom.setMarqueeRepeatLimit(-1);
				btn_bottom.setOnClickListener(this);
				btn_bottom.setOnFocusChangeListener(new ButtonFocusListener(i));
				btn_layout_2.addView(btn_bottom);

			}

			img4 = new ImageView(this);
			img4.setImageResource(bar_right);
			btn_layout_2.addView(img4);
			// Row 3 holds dish indices 6 to 8, which correspond to pots 7 to 9 (ids 77, 88, 99).
			btn_layout_3 = findViewById(R.id.layout_bottom_3);
			LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			btn_layout_3.setLayoutParams(params3);
			img5 = new ImageView(this);
			img5.setImageResource(bar_left);
			btn_layout_3.addView(img5);
			// This loop calls setId(i) twice with the same value, which has no extra effect.
			for (int i = 6; i <= 8; i++) {
				btn_bottom = new Button(this);
				btn_bottom.setFocusable(true);
				btn_bottom.setId(i);
				btn_bottom.setFocusableInTouchMode(true);
				Helper.getInstance().setImageButtonProperty(btn_bottom,
						getResources(), bottom_inactive, bottom_active,
						dish_names_lebanese[i]);
				btn_bottom.setId(i);
				btn_bottom.setWidth(dip(66));
				Log.e("dip", "" + dip(66));
				btn_bottom.setSingleLine();
				btn_bottom.setHorizontallyScrolling(true);
                btn_bottom.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                btn_bottom.setMarqueeRepeatLimit(-1);
				btn_bottom.setOnClickListener(this);
				btn_bottom.setOnFocusChangeListener(new ButtonFocusListener(i));
				btn_layout_3.addView(btn_bottom);
			}
			
			
			img6 = new ImageView(this);
			img6.setImageResource(bar_right);
			btn_layout_3.addView(img6);


		}else if(Helper.getInstance().getid().equals("italian")){
			header_img.setBackgroundResource(header_italian);
			// first bar row
			btn_layout_1 = findViewById(R.id.layout_bottom_1);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			btn_layout_1.setLayoutParams(params);

			img1 = new ImageView(this);
			img1.setImageResource(bar_left);
			img2 = new ImageView(this);
			img2.setImageResource(bar_right);
			btn_layout_1.addView(img1);
			for (int i = 0; i <= 2; i++) {

				btn_layout_1.setLayoutParams(params);
				btn_bottom = new Button(this);
				btn_bottom.setFocusable(true);
				btn_bottom.setFocusableInTouchMode(true);
				btn_bottom.setId(i);
				Log.e("bottonm", "bottonm");
				Helper.getInstance().setImageButtonProperty(btn_bottom,
						getResources(), bottom_inactive, bottom_active,
						dish_names_italian[i]);
				btn_bottom.setId(i);
				btn_bottom.setWidth(dip(66));
				Log.e("dip", "" + dip(66));
				btn_bottom.setSingleLine();
				btn_bottom.setHorizontallyScrolling(true);
                btn_bottom.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                btn_bottom.setMarqueeRepeatLimit(-1);
				btn_bottom.setOnClickListener(this);
				btn_bottom.setOnFocusChangeListener(new ButtonFocusListener(i));				btn_layout_1.addView(btn_bottom);
			}
			btn_layout_1.addView(img2);
			// second bar row
			btn_layout_2 = findViewById(R.id.layout_bottom_2);
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			btn_layout_2.setLayoutParams(params2);
			img3 = new ImageView(this);
			img3.setImageResource(bar_left);
			btn_layout_2.addView(img3);
			for (int i = 3; i <= 5; i++) {

				btn_bottom = new Button(this);
				btn_bottom.setFocusable(true);
				btn_bottom.setFocusableInTouchMode(true);
				btn_bottom.setId(i);
				Helper.getInstance().setImageButtonProperty(btn_bottom,
						getResources(), bottom_inactive, bottom_active,
						dish_names_italian[i]);
				btn_bottom.setId(i);
				btn_bottom.setWidth(dip(66));
				Log.e("dip", "" + dip(66));
				btn_bottom.setSingleLine();
				btn_bottom.setHorizontallyScrolling(true);
                btn_bottom.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                btn_bottom.setMarqueeRepeatLimit(-1);
				btn_bottom.setOnClickListener(this);
				btn_bottom.setOnFocusChangeListener(new ButtonFocusListener(i));
				btn_layout_2.addView(btn_bottom);

			}

			img4 = new ImageView(this);
			img4.setImageResource(bar_right);
			btn_layout_2.addView(img4);
			// third bar row
			btn_layout_3 = findViewById(R.id.layout_bottom_3);
			LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			btn_layout_3.setLayoutParams(params3);
			img5 = new ImageView(this);
			img5.setImageResource(bar_left);
			btn_layout_3.addView(img5);
			for (int i = 6; i <= 8; i++) {
				btn_bottom = new Button(this);
				btn_bottom.setFocusable(true);
				btn_bottom.setFocusableInTouchMode(true);
				btn_bottom.setId(i);
				Helper.getInstance().setImageButtonProperty(btn_bottom,
						getResources(), bottom_inactive, bottom_active,
						dish_names_italian[i]);
				btn_bottom.setWidth(dip(66));
				Log.e("dip", "" + dip(66));
				btn_bottom.setSingleLine();
				btn_bottom.setHorizontallyScrolling(true);
                btn_bottom.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                btn_bottom.setMarqueeRepeatLimit(-1);
				btn_bottom.setOnClickListener(this);
				btn_bottom.setOnFocusChangeListener(new ButtonFocusListener(i));
				btn_layout_3.addView(btn_bottom);
			}
			img6 = new ImageView(this);
			img6.setImageResource(bar_right);
			btn_layout_3.addView(img6);

		}else if(Helper.getInstance().getid().equals("chinese")){
			header_img.setBackgroundResource(header_chinese);
			btn_layout_1 = findViewById(R.id.layout_bottom_1);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			btn_layout_1.setLayoutParams(params);

			img1 = new ImageView(this);
			img1.setImageResource(bar_left);
			img2 = new ImageView(this);
			img2.setImageResource(bar_right);
			btn_layout_1.addView(img1);
			for (int i = 0; i <= 2; i++) {

				btn_layout_1.setLayoutParams(params);
				btn_bottom = new Button(this);
				btn_bottom.setFocusable(true);
				btn_bottom.setFocusableInTouchMode(true);
				btn_bottom.setId(i);
				Helper.getInstance().setImageButtonProperty(btn_bottom,
						getResources(), bottom_inactive, bottom_active,
						dish_names_chinese[i]);

				btn_bottom.setWidth(dip(66));
				Log.e("dip", "" + dip(66));
				btn_bottom.setSingleLine();
				btn_bottom.setHorizontallyScrolling(true);
                btn_bottom.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                btn_bottom.setMarqueeRepeatLimit(-1);
				btn_bottom.setOnClickListener(this);
				btn_bottom.setOnFocusChangeListener(new ButtonFocusListener(i));				btn_layout_1.addView(btn_bottom);
			}
			btn_layout_1.addView(img2);
			// second bar row
			btn_layout_2 = findViewById(R.id.layout_bottom_2);
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			btn_layout_2.setLayoutParams(params2);
			img3 = new ImageView(this);
			img3.setImageResource(bar_left);
			btn_layout_2.addView(img3);
			for (int i = 3; i <= 5; i++) {

				btn_bottom = new Button(this);
				btn_bottom.setFocusable(true);
				btn_bottom.setFocusableInTouchMode(true);
				btn_bottom.setId(i);
				Helper.getInstance().setImageButtonProperty(btn_bottom,
						getResources(), bottom_inactive, bottom_active,
						dish_names_chinese[i]);
				
				btn_bottom.setWidth(dip(66));
				Log.e("dip", "" + dip(66));
				btn_bottom.setSingleLine();
				btn_bottom.setHorizontallyScrolling(true);
                btn_bottom.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                btn_bottom.setMarqueeRepeatLimit(-1);
				btn_bottom.setOnClickListener(this);
				btn_bottom.setOnFocusChangeListener(new ButtonFocusListener(i));
				btn_layout_2.addView(btn_bottom);

			}

			img4 = new ImageView(this);
			img4.setImageResource(bar_right);
			btn_layout_2.addView(img4);
			// third bar row
			btn_layout_3 = findViewById(R.id.layout_bottom_3);
			LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			btn_layout_3.setLayoutParams(params3);
			img5 = new ImageView(this);
			img5.setImageResource(bar_left);
			btn_layout_3.addView(img5);
			for (int i = 6; i <= 8; i++) {
				btn_bottom = new Button(this);
				btn_bottom.setFocusable(true);
				btn_bottom.setFocusableInTouchMode(true);
				btn_bottom.setId(i);
				Helper.getInstance().setImageButtonProperty(btn_bottom,
						getResources(), bottom_inactive, bottom_active,
						dish_names_chinese[i]);
				btn_bottom.setWidth(dip(66));
				Log.e("dip", "" + dip(66));
				btn_bottom.setSingleLine();
				btn_bottom.setHorizontallyScrolling(true);
                btn_bottom.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                btn_bottom.setMarqueeRepeatLimit(-1);
				btn_bottom.setOnClickListener(this);
				btn_bottom.setOnFocusChangeListener(new ButtonFocusListener(i));
				btn_layout_3.addView(btn_bottom);
			}
			img6 = new ImageView(this);
			img6.setImageResource(bar_right);
			btn_layout_3.addView(img6);

		}else if (Helper.getInstance().getid().equals("indian")) {
			header_img.setBackgroundResource(header_indian);
			// first bar row
			btn_layout_1 = findViewById(R.id.layout_bottom_1);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			btn_layout_1.setLayoutParams(params);

			img1 = new ImageView(this);
			img1.setImageResource(bar_left);
			img2 = new ImageView(this);
			img2.setImageResource(bar_right);
			btn_layout_1.addView(img1);
			for (int i = 0; i <= 2; i++) {
				btn_layout_1.setLayoutParams(params);
				btn_bottom = new Button(this);
				btn_bottom.setFocusable(true);
				btn_bottom.setFocusableInTouchMode(true);
				btn_bottom.setId(i);
				Helper.getInstance().setImageButtonProperty(btn_bottom,
						getResources(), bottom_inactive, bottom_active,
						dish_names_indian[i]);
				btn_bottom.setWidth(dip(66));
				Log.e("dip", "" + dip(66));
				btn_bottom.setSingleLine();
				btn_bottom.setHorizontallyScrolling(true);
                btn_bottom.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                btn_bottom.setMarqueeRepeatLimit(-1);
				btn_bottom.setOnClickListener(this);
				btn_bottom.setOnFocusChangeListener(new ButtonFocusListener(i));				btn_layout_1.addView(btn_bottom);
			}
			btn_layout_1.addView(img2);
			// second bar row
			btn_layout_2 = findViewById(R.id.layout_bottom_2);
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			btn_layout_2.setLayoutParams(params2);
			img3 = new ImageView(this);
			img3.setImageResource(bar_left);
			btn_layout_2.addView(img3);
			for (int i = 3; i <= 5; i++) {

				btn_bottom = new Button(this);
				btn_bottom.setFocusable(true);
				btn_bottom.setFocusableInTouchMode(true);
				btn_bottom.setId(i);
				Helper.getInstance().setImageButtonProperty(btn_bottom,
						getResources(), bottom_inactive, bottom_active,
						dish_names_indian[i]);
				btn_bottom.setWidth(dip(66));
				Log.e("dip", "" + dip(66));
				btn_bottom.setSingleLine();
				btn_bottom.setHorizontallyScrolling(true);
                btn_bottom.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                btn_bottom.setMarqueeRepeatLimit(-1);
				btn_bottom.setOnClickListener(this);
				btn_bottom.setOnFocusChangeListener(new ButtonFocusListener(i));
				btn_layout_2.addView(btn_bottom);

			}

			img4 = new ImageView(this);
			img4.setImageResource(bar_right);
			btn_layout_2.addView(img4);
			// third bar row
			btn_layout_3 = findViewById(R.id.layout_bottom_3);
			LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			btn_layout_3.setLayoutParams(params3);
			img5 = new ImageView(this);
			img5.setImageResource(bar_left);
			btn_layout_3.addView(img5);
			for (int i = 6; i <= 8; i++) {
				btn_bottom = new Button(this);
				btn_bottom.setFocusable(true);
				btn_bottom.setFocusableInTouchMode(true);
				btn_bottom.setId(i);
				Helper.getInstance().setImageButtonProperty(btn_bottom,
						getResources(), bottom_inactive, bottom_active,
						dish_names_indian[i]);
				btn_bottom.setWidth(dip(66));
				Log.e("dip", "" + dip(66));
				btn_bottom.setSingleLine();
				btn_bottom.setHorizontallyScrolling(true);
                btn_bottom.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                btn_bottom.setMarqueeRepeatLimit(-1);
				btn_bottom.setOnClickListener(this);
				btn_bottom.setOnFocusChangeListener(new ButtonFocusListener(i));
				btn_layout_3.addView(btn_bottom);
			}
			img6 = new ImageView(this);
			// R.drawable.rightside is the same resource onCreate stores in bar_right, so this cap
			// matches the other rows.
			img6.setImageResource(R.drawable.rightside);
			btn_layout_3.addView(img6);

		} else if (Helper.getInstance().getid().equals("russian")) {
			header_img.setBackgroundResource(header_thai);
			// first bar row
			btn_layout_1 = findViewById(R.id.layout_bottom_1);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			btn_layout_1.setLayoutParams(params);

			img1 = new ImageView(this);
			img1.setImageResource(bar_left);
			img2 = new ImageView(this);
			img2.setImageResource(bar_right);
			btn_layout_1.addView(img1);
			for (int i = 0; i <= 2; i++) {
				btn_layout_1.setLayoutParams(params);
				btn_bottom = new Button(this);
				btn_bottom.setFocusable(true);
				btn_bottom.setFocusableInTouchMode(true);
				btn_bottom.setId(i);
				Helper.getInstance().setImageButtonProperty(btn_bottom,
						getResources(), bottom_inactive, bottom_active,
						dish_names_russian[i]);
				btn_bottom.setWidth(dip(66));
				Log.e("dip", "" + dip(66));
				btn_bottom.setSingleLine();
				btn_bottom.setHorizontallyScrolling(true);
                btn_bottom.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                btn_bottom.setMarqueeRepeatLimit(-1);
				btn_bottom.setOnClickListener(this);
				btn_bottom.setOnFocusChangeListener(new ButtonFocusListener(i));
				btn_layout_1.addView(btn_bottom);
			}
			btn_layout_1.addView(img2);

			// second bar row
			btn_layout_2 = findViewById(R.id.layout_bottom_2);
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			btn_layout_2.setLayoutParams(params2);
			img3 = new ImageView(this);
			img3.setImageResource(bar_left);
			btn_layout_2.addView(img3);
			for (int i = 3; i <= 5; i++) {

				btn_bottom = new Button(this);
				btn_bottom.setFocusable(true);
				btn_bottom.setFocusableInTouchMode(true);
				btn_bottom.setId(i);
				Helper.getInstance().setImageButtonProperty(btn_bottom,
						getResources(), bottom_inactive, bottom_active,
						dish_names_russian[i]);
				btn_bottom.setWidth(dip(66));
				Log.e("dip", "" + dip(66));
				btn_bottom.setSingleLine();
				btn_bottom.setHorizontallyScrolling(true);
                btn_bottom.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                btn_bottom.setMarqueeRepeatLimit(-1);
				btn_bottom.setOnClickListener(this);
				btn_bottom.setOnFocusChangeListener(new ButtonFocusListener(i));
				btn_layout_2.addView(btn_bottom);

			}

			img4 = new ImageView(this);
			img4.setImageResource(bar_right);
			btn_layout_2.addView(img4);
			// third bar row
			btn_layout_3 = findViewById(R.id.layout_bottom_3);
			LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			btn_layout_3.setLayoutParams(params3);
			img5 = new ImageView(this);
			img5.setImageResource(bar_left);
			btn_layout_3.addView(img5);
			for (int i = 6; i <= 8; i++) {
				btn_bottom = new Button(this);
				btn_bottom.setFocusable(true);
				btn_bottom.setFocusableInTouchMode(true);
				btn_bottom.setId(i);
				Helper.getInstance().setImageButtonProperty(btn_bottom,
						getResources(), bottom_inactive, bottom_active,
						dish_names_russian[i]);
				btn_bottom.setWidth(dip(66));
				Log.e("dip", "" + dip(66));
				btn_bottom.setSingleLine();
				btn_bottom.setHorizontallyScrolling(true);
                btn_bottom.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                btn_bottom.setMarqueeRepeatLimit(-1);
				btn_bottom.setOnClickListener(this);
				btn_bottom.setOnFocusChangeListener(new ButtonFocusListener(i));
				btn_layout_3.addView(btn_bottom);
			}
			img6 = new ImageView(this);
			img6.setImageResource(bar_right);
			btn_layout_3.addView(img6);

		} 

	}
	
	
	/**
	 * Converts dp to pixels with the display density. For dip(66) at density 1.5, 66 × 1.5 = 99.0,
	 * plus 0.5 is 99.5, which truncates to 99 px.
	 */
	public int dip(int size) {

		float scale = getResources().getDisplayMetrics().density;

		// Adding 0.5 before the int cast rounds to nearest for positive sizes. At density 0.75, 66
		// × 0.75 = 49.5 becomes 50.0, so the result is 50, not the 49 that plain truncation would
		// give.
		return (int) (size * scale + 0.5f);
	}
	/**
	 * onRestart runs when the stopped activity comes back to the foreground; the rows still hold
	 * the views from the previous createUI call.
	 */
	@Override
	protected void onRestart() {

		super.onRestart();
		// createUI appends to the rows, so empty them first.
		((LinearLayout) findViewById(R.id.layout_bottom_1)).removeAllViews();
		((LinearLayout) findViewById(R.id.layout_bottom_2)).removeAllViews();
		((LinearLayout) findViewById(R.id.layout_bottom_3)).removeAllViews();
		// Rebuilding also calls getid() again, so the rows reflect the current cuisine, and it
		// re-applies the pot ids and listeners, which are unchanged.
		createUI();
	}
	
	/**
	 * Starts Menu_recipes explicitly and finishes this activity instead of relying on the back
	 * stack, so this screen is not left behind it.
	 */
	@Override
	public void onBackPressed() 
	{
		finish();
		Intent intent = new Intent(Recipe_list.this,Menu_recipes.class);
		startActivity(intent);
		finish();
	}
	

	

	/**
	 * Returning true makes the inflated options menu visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    
	    return true;
	}
	/**
	 * Handles the two menu entries. "back" reuses onBackPressed, so both routes behave the same,
	 * and "about" builds a new dialog on each selection.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	    case R.id.back:
	        onBackPressed();
	        break;
	    case R.id.about:
	        AlertDialog about_dialog = about_dialogbox();
	        // Window features must be requested before the dialog installs its content, which
	        // happens when it is shown, so this call has to come before show().
	        about_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        about_dialog.show();
	        break;
	    
	    default:
	        break;
	    }

	    // Returns true for every item, including unhandled ones in the default case, so no
	    // selection is passed on to other handlers.
	    return true;
	}
	/**
	 * Builds, without showing, an About dialog whose message is a styled SpannableStringBuilder
	 * and whose single Ok button dismisses it.
	 */
	AlertDialog about_dialogbox() {
		   
		   
		   SpannableStringBuilder ssBuilder=new SpannableStringBuilder("Powered by Sample Studio");
		      StyleSpan span= new StyleSpan(Typeface.NORMAL);// for font style
		      ScaleXSpan span1 = new ScaleXSpan(1);// for horizontal text scale
		      
		      // The spans cover characters 0 to 4 of the message (the end index 5 is
		      // exclusive), and both ends take in text later inserted at the edges.
		      ssBuilder.setSpan(span, 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);// apply the span with start and end
		      ssBuilder.setSpan(span1, 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);// apply the span with start and end
		      
		     
		   // create() returns the dialog unshown; the caller requests FEATURE_NO_TITLE and then
		   // calls show().
		   return new AlertDialog.Builder(this) 
		         
		       .setMessage(ssBuilder)
		       .setTitle("About")
		       // set the Ok button
		       .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		               // cancel() dismisses the dialog and reports it as cancelled; no other
		               // action runs for Ok.
		               public void onClick(DialogInterface dialog, int whichButton) { 
		                dialog.cancel();
		            } 
		        })
		       .create();
		
		       
		}

	
	
	/**
	 * Inner class, so it reaches the activity's pot fields directly. Each instance remembers the
	 * dish index of the button it is attached to.
	 */
	class ButtonFocusListener implements View.OnFocusChangeListener {

		/**
		 * Set once from the constructor argument; createUI passes values from 0 to 8.
		 */
		int index;

		public ButtonFocusListener(int i) {
			this.index = i;
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Only gaining focus changes anything. Losing focus is ignored, so a pot stays
			// highlighted until another dish button gains focus.
			if (hasFocus) {
				Log.e("b", "b =" + hasFocus + "i" + index);
				// Each branch sets all nine pot backgrounds, active for the pot at this index and
				// inactive for the rest, so exactly one pot is highlighted after any branch from 0
				// to 8.
				if (index==0) {
					
					pot1.setBackgroundResource(R.drawable.pot1_active_1);
					pot2.setBackgroundResource(R.drawable.pot2_inactive_1);
					pot3.setBackgroundResource(R.drawable.pot3_inactive_1);
					pot4.setBackgroundResource(R.drawable.pot4_inactive_1);
					pot5.setBackgroundResource(R.drawable.pot5_inactive_1);
					pot6.setBackgroundResource(R.drawable.pot6_inactive_1);	
					// Pots 7 to 9 use the pot1 to pot3 drawables, matching the artwork they
					// received in onCreate.
					pot7.setBackgroundResource(R.drawable.pot1_inactive_1);
					pot8.setBackgroundResource(R.drawable.pot2_inactive_1);
					pot9.setBackgroundResource(R.drawable.pot3_inactive_1);
					
				}else if (index==1) {
					pot1.setBackgroundResource(R.drawable.pot1_inactive_1);
					pot2.setBackgroundResource(R.drawable.pot2_active_1);
					pot3.setBackgroundResource(R.drawable.pot3_inactive_1);
					pot4.setBackgroundResource(R.drawable.pot4_inactive_1);
					pot5.setBackgroundResource(R.drawable.pot5_inactive_1);
					pot6.setBackgroundResource(R.drawable.pot6_inactive_1);
					pot7.setBackgroundResource(R.drawable.pot1_inactive_1);
					pot8.setBackgroundResource(R.drawable.pot2_inactive_1);
					pot9.setBackgroundResource(R.drawable.pot3_inactive_1);
				} else if (index==2) {
					pot1.setBackgroundResource(R.drawable.pot1_inactive_1);
					pot2.setBackgroundResource(R.drawable.pot2_inactive_1);
					pot3.setBackgroundResource(R.drawable.pot3_active_1);
					pot4.setBackgroundResource(R.drawable.pot4_inactive_1);
					pot5.setBackgroundResource(R.drawable.pot5_inactive_1);
					pot6.setBackgroundResource(R.drawable.pot6_inactive_1);
					pot7.setBackgroundResource(R.drawable.pot1_inactive_1);
					pot8.setBackgroundResource(R.drawable.pot2_inactive_1);
					pot9.setBackgroundResource(R.drawable.pot3_inactive_1);
				}
				 else if (index==3) {
					pot1.setBackgroundResource(R.drawable.pot1_inactive_1);
					pot2.setBackgroundResource(R.drawable.pot2_inactive_1);
					pot3.setBackgroundResource(R.drawable.pot3_inactive_1);
					pot4.setBackgroundResource(R.drawable.pot4_active_1);
					pot5.setBackgroundResource(R.drawable.pot5_inactive_1);
					pot6.setBackgroundResource(R.drawable.pot6_inactive_1);
					pot7.setBackgroundResource(R.drawable.pot1_inactive_1);
					pot8.setBackgroundResource(R.drawable.pot2_inactive_1);
					pot9.setBackgroundResource(R.drawable.pot3_inactive_1);
				} else if (index==4) {
					pot1.setBackgroundResource(R.drawable.pot1_inactive_1);
					pot2.setBackgroundResource(R.drawable.pot2_inactive_1);
					pot3.setBackgroundResource(R.drawable.pot3_inactive_1);
					pot4.setBackgroundResource(R.drawable.pot4_inactive_1);
					pot5.setBackgroundResource(R.drawable.pot5_active_1);
					pot6.setBackgroundResource(R.drawable.pot6_inactive_1);
					pot7.setBackgroundResource(R.drawable.pot1_inactive_1);
					pot8.setBackgroundResource(R.drawable.pot2_inactive_1);
					pot9.setBackgroundResource(R.drawable.pot3_inactive_1);
					
				}
				else if (index==5) {
					pot1.setBackgroundResource(R.drawable.pot1_inactive_1);
					pot2.setBackgroundResource(R.drawable.pot2_inactive_1);
					pot3.setBackgroundResource(R.drawable.pot3_inactive_1);
					pot4.setBackgroundResource(R.drawable.pot4_inactive_1);
					pot5.setBackgroundResource(R.drawable.pot5_inactive_1);
					pot6.setBackgroundResource(R.drawable.pot6_active_1);
					pot7.setBackgroundResource(R.drawable.pot1_inactive_1);
					pot8.setBackgroundResource(R.drawable.pot2_inactive_1);
					pot9.setBackgroundResource(R.drawable.pot3_inactive_1);
				} 
				 else if (index==6) {
					pot1.setBackgroundResource(R.drawable.pot1_inactive_1);
					pot2.setBackgroundResource(R.drawable.pot2_inactive_1);
					pot3.setBackgroundResource(R.drawable.pot3_inactive_1);
					pot4.setBackgroundResource(R.drawable.pot4_inactive_1);
					pot5.setBackgroundResource(R.drawable.pot5_inactive_1);
					pot6.setBackgroundResource(R.drawable.pot6_inactive_1);
					pot7.setBackgroundResource(R.drawable.pot1_active_1);
					pot8.setBackgroundResource(R.drawable.pot2_inactive_1);
					pot9.setBackgroundResource(R.drawable.pot3_inactive_1);
				} 
					
					
					
				
				else if (index==7) {
					pot1.setBackgroundResource(R.drawable.pot1_inactive_1);
					pot2.setBackgroundResource(R.drawable.pot2_inactive_1);
					pot3.setBackgroundResource(R.drawable.pot3_inactive_1);
					pot4.setBackgroundResource(R.drawable.pot4_inactive_1);
					pot5.setBackgroundResource(R.drawable.pot5_inactive_1);
					pot6.setBackgroundResource(R.drawable.pot6_inactive_1);
					pot7.setBackgroundResource(R.drawable.pot1_inactive_1);
					pot8.setBackgroundResource(R.drawable.pot2_active_1);
					pot9.setBackgroundResource(R.drawable.pot3_inactive_1);
				}
				else if (index==8) {
					pot1.setBackgroundResource(R.drawable.pot1_inactive_1);
					pot2.setBackgroundResource(R.drawable.pot2_inactive_1);
					pot3.setBackgroundResource(R.drawable.pot3_inactive_1);
					pot4.setBackgroundResource(R.drawable.pot4_inactive_1);
					pot5.setBackgroundResource(R.drawable.pot5_inactive_1);
					pot6.setBackgroundResource(R.drawable.pot6_inactive_1);
					pot7.setBackgroundResource(R.drawable.pot1_inactive_1);
					pot8.setBackgroundResource(R.drawable.pot2_inactive_1);
					pot9.setBackgroundResource(R.drawable.pot3_active_1);
				}
				else if (index==9) {
					pot1.setBackgroundResource(R.drawable.pot1_inactive_1);
					pot2.setBackgroundResource(R.drawable.pot2_inactive_1);
					pot3.setBackgroundResource(R.drawable.pot3_inactive_1);
					pot4.setBackgroundResource(R.drawable.pot4_inactive_1);
					pot5.setBackgroundResource(R.drawable.pot5_inactive_1);
					pot6.setBackgroundResource(R.drawable.pot6_inactive_1);
					pot7.setBackgroundResource(R.drawable.pot1_inactive_1);
					pot8.setBackgroundResource(R.drawable.pot2_inactive_1);
					pot9.setBackgroundResource(R.drawable.pot3_inactive_1);
				} 

			}

		}

	}
	/**
	 * The recipe index chosen by the last click, sent to Recipe_details as the "id" extra.
	 */
	private int click_id;
	// dish buttons (ids 0..8) and pots (ids 11..99) open the matching recipe
	@Override
	public void onClick(View v) {
		// The branches are tested in order and the first match wins. A dish button (id 0 to 8) and
		// its pot (id 11 to 99) reach the same branch, for example button 4 and pot5 (id 55) both
		// give index 4.
		if (v.getId() == 0 || v.getId() == 11) 
		{
			click_id = 0;
			Intent intent = new Intent(Recipe_list.this,Recipe_details.class);
			// Recipe_details receives the index as an int extra keyed "id"; the cuisine is not put
			// in the intent here.
			intent.putExtra("id",click_id);
			startActivity(intent);
			// The activity finishes after starting the details screen, so leaving the details
			// screen does not return here through the back stack.
			finish();

		}
		else if(v.getId()==1 || v.getId() == 22)
		{
			click_id = 1;
			Intent intent = new Intent(Recipe_list.this,Recipe_details.class);
			intent.putExtra("id",click_id);
			startActivity(intent);
			finish();
		}
		else if (v.getId() == 2 || v.getId() == 33) {
			click_id = 2;
			Intent intent = new Intent(Recipe_list.this,Recipe_details.class);
			intent.putExtra("id",click_id);
			startActivity(intent);
			finish();

		}
		else if (v.getId() == 3 || v.getId() == 44) {
			click_id = 3;
			Intent intent = new Intent(Recipe_list.this,Recipe_details.class);
			intent.putExtra("id",click_id);
			startActivity(intent);
			finish();

		}
		else if (v.getId() == 4 || v.getId() == 55) {
			click_id = 4;
			Intent intent = new Intent(Recipe_list.this,Recipe_details.class);
			intent.putExtra("id",click_id);
			startActivity(intent);
			finish();

		}
		else if (v.getId() == 5 || v.getId() == 66) {
			click_id = 5;
			Intent intent = new Intent(Recipe_list.this,Recipe_details.class);
			intent.putExtra("id",click_id);
			startActivity(intent);
			finish();
		}
		else if (v.getId() == 6 || v.getId() == 77) {
			click_id = 6;
			Intent intent = new Intent(Recipe_list.this,Recipe_details.class);
			intent.putExtra("id",click_id);
			startActivity(intent);
			finish();
		}
		else if (v.getId() == 7 || v.getId() == 88) {
			click_id = 7;
			Intent intent = new Intent(Recipe_list.this,Recipe_details.class);
			intent.putExtra("id",click_id);
			startActivity(intent);
			finish();
		}
		else if (v.getId() == 8 || v.getId() == 99) {
			click_id = 8;
			Intent intent = new Intent(Recipe_list.this,Recipe_details.class);
			intent.putExtra("id",click_id);
			startActivity(intent);
			finish();
		}
		else if (v.getId() == 9 || v.getId() == 10) {
			click_id = 9;
			Intent intent = new Intent(Recipe_list.this,Recipe_details.class);
			intent.putExtra("id",click_id);
			startActivity(intent);
			finish();
		}
		else if (v.getId() == 10 || v.getId() ==111) {
			click_id = 10;
			Intent intent = new Intent(Recipe_list.this,Recipe_details.class);
			intent.putExtra("id",click_id);
			startActivity(intent);
			finish();
		}	
		else if (v.getId() == 11 || v.getId() == 12) {
			click_id = 11;
			Intent intent = new Intent(Recipe_list.this,Recipe_details.class);
			intent.putExtra("id",click_id);
			startActivity(intent);
			finish();
		}
}
}
