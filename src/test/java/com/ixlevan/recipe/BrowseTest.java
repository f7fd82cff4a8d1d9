/*
 * Tests browsing by clicking through the real screens from a launcher start. listIntent captures
 * the intent that the cuisine menu fires, and each screen is then opened fresh from captured
 * intents with open(). Drawables are checked by their resource entry names, and dish and pot
 * buttons are found by their numeric view ids. The arrays are indexed by cuisine in
 * StartTest.BUTTONS order, so index 3 is Indian.
 */
package com.ixlevan.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 3 to 7: the recipe list, opening a recipe, its details, the options menu, the back key. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends AppRunner {
	/**
	 * Index 4, the Russian button, expects the thai header and the thai dish art.
	 */
	static final int[] INGREDIENTS = { R.array.ingredients_leb, R.array.ingredients_italian,
			R.array.ingredients_chinese, R.array.ingredients_indian, R.array.ingredients_russian };
	static final int[] DIRECTIONS = { R.array.direction_leb, R.array.direction_italian,
			R.array.direction_chinese, R.array.direction_indian, R.array.direction_russian };
	static final int[] HEADERS = { R.drawable.header_leb, R.drawable.header_italian,
			R.drawable.header_chinese, R.drawable.header_indian, R.drawable.header_thai };
	static final String[] ART = { "lebanese", "italian", "chinese", "indian", "thai" };

	/** The intent that the cuisine menu uses to open the list of cuisine c. */
	static Intent listIntent(int c) throws Exception {
		// Each call launches afresh with the version dialog closed, so the click below sets
		// Helper's cuisine key before the list is opened.
		Menu_recipes menu = launch();
		menu.findViewById(StartTest.BUTTONS[c]).performClick();
		return started(menu);
	}

	static String background(View view) {
		// Maps the background drawable back to its resource name; this works only for drawables
		// created from a resource id.
		return view.getResources().getResourceEntryName(shadowOf(view.getBackground()).getCreatedFromResId());
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Both key events are sent because Activity acts on back when the key comes up after a tracked
	 * key-down.
	 */
	static void pressBack(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void listShowsHeaderPotsAndNineDishButtonsOfEachCuisine() throws Exception {
		for (int c = 0; c < 5; c++) {
			Activity list = open(listIntent(c));
			Resources res = list.getResources();
			assertEquals(res.getResourceEntryName(HEADERS[c]), background(list.findViewById(R.id.imageView2)));
			String[] names = res.getStringArray(StartTest.NAMES[c]);
			int[] rows = { R.id.layout_bottom_1, R.id.layout_bottom_2, R.id.layout_bottom_3 };
			// Dish buttons have ids 0 to 8 and their pots 11 to 99. For example, i = 4 is checked
			// under rows[4 / 3], layout_bottom_2, and its pot is view 55.
			for (int i = 0; i < 9; i++) {
				Button dish = list.findViewById(i);
				assertEquals(names[i], dish.getText().toString());
				assertEquals(rows[i / 3], ((View) dish.getParent()).getId());
				assertTrue(list.findViewById(11 * (i + 1)) instanceof Button);
			}
		}
	}

	@Test
	public void listComingBackFromHomeKeepsOneSetOfRows() throws Exception {
		Intent intent = listIntent(0);
		ActivityController<Recipe_list> list = Robolectric.buildActivity(Recipe_list.class, intent).setup();
		// Imitates leaving with home and coming back, which runs onRestart, onStart and onResume
		// again; rows must not be built a second time.
		list.pause().stop().restart().start().resume();
		for (int row : new int[] { R.id.layout_bottom_1, R.id.layout_bottom_2, R.id.layout_bottom_3 })
			assertEquals("bar, three dishes, bar", 5, ((ViewGroup) list.get().findViewById(row)).getChildCount());
	}

	@Test
	public void dishButtonTakingFocusLightsItsPotOnly() throws Exception {
		Activity list = open(listIntent(0));
		for (int i = 0; i < 9; i++) {
			// requestFocus returns true only if the dish button can take focus.
			assertTrue(list.findViewById(i).requestFocus());
			for (int pot = 0; pot < 9; pot++) {
				// pots 7..9 show the art of pots 1..3
				String art = "pot" + (pot < 6 ? pot + 1 : pot - 5);
				// For example, with i = 7 focused, pot 7 must be pot2_active_1 and pot 0 must be
				// pot1_inactive_1.
				assertEquals(art + (pot == i ? "_active_1" : "_inactive_1"), background(list.findViewById(11 * (pot + 1))));
			}
		}
	}

	@Test
	public void potAndDishButtonOfSameIndexOpenThatRecipe() throws Exception {
		// The list is reopened for each click because a click finishes it. For i = 2 the pot id 33
		// is tried first, then the dish id 2, and both must send extra id 2.
		Intent listIntent = listIntent(2);
		for (int i = 0; i < 9; i++) {
			for (int id : new int[] { 11 * (i + 1), i }) {
				Activity list = open(listIntent);
				list.findViewById(id).performClick();
				Intent details = started(list);
				assertEquals(Recipe_details.class.getName(), details.getComponent().getClassName());
				assertEquals(i, details.getIntExtra("id", -1));
				assertTrue(list.isFinishing());
			}
		}
	}

	@Test
	public void detailsShowNameImageIngredientsAndDirectionsOfEveryDish() throws Exception {
		for (int c = 0; c < 5; c++) {
			Intent listIntent = listIntent(c);
			Resources res = open(listIntent).getResources();
			String[] names = res.getStringArray(StartTest.NAMES[c]);
			String[] ingredients = res.getStringArray(INGREDIENTS[c]);
			String[] directions = res.getStringArray(DIRECTIONS[c]);
			// These counts guard the loop below, which reads indexes 0 to 8 from each array.
			assertEquals(9, names.length);
			assertEquals(9, ingredients.length);
			assertEquals(9, directions.length);
			for (int i = 0; i < 9; i++) {
				Activity list = open(listIntent);
				list.findViewById(i).performClick();
				Activity details = open(started(list));
				assertEquals(names[i], text(details, R.id.txt_dish));
				assertEquals(ingredients[i], text(details, R.id.textView2));
				assertEquals(directions[i], text(details, R.id.textView3));
				// The art name is built from ART and the dish number. For example, c = 4 and i = 0
				// expect thai_dish_1.
				assertEquals(ART[c] + "_dish_" + (i + 1), background(details.findViewById(R.id.img2)));
				assertEquals(res.getResourceEntryName(HEADERS[c]), background(details.findViewById(R.id.imageView2)));
			}
		}
	}

	/** The details screen of dish 4 of the Indian cuisine, opened from its list. */
	static Activity details() throws Exception {
		Activity list = open(listIntent(3));
		// Index 3 is Indian; view 4 is its fifth dish button.
		list.findViewById(4).performClick();
		return open(started(list));
	}

	@Test
	public void detailsButtonsOpenListAndCuisineMenu() throws Exception {
		Activity details = details();
		((Button) details.findViewById(1)).performClick();
		Activity list = open(started(details));
		assertTrue(list instanceof Recipe_list);
		assertEquals("header_indian", background(list.findViewById(R.id.imageView2)));
		assertTrue(details.isFinishing());

		details = details();
		((Button) details.findViewById(2)).performClick();
		assertTrue(open(started(details)) instanceof Menu_recipes);
		assertTrue(details.isFinishing());
	}

	@Test
	public void backKeyGoesFromDetailsToListToCuisineMenu() throws Exception {
		Activity details = details();
		// Back does not just close the details screen: it must start the list explicitly, or
		// started() fails.
		pressBack(details);
		Activity list = open(started(details));
		assertTrue(list instanceof Recipe_list);
		assertEquals("header_indian", background(list.findViewById(R.id.imageView2)));
		pressBack(list);
		assertTrue(open(started(list)) instanceof Menu_recipes);
		assertTrue(list.isFinishing());
	}

	@Test
	public void optionsMenuBackAndAboutOnListAndDetails() throws Exception {
		Activity list = open(listIntent(3));
		// details() launches the app again, so the list from the line above stays open alongside
		// it.
		Activity details = details();
		Class<?>[] backTo = { Menu_recipes.class, Recipe_list.class };
		Activity[] screens = { list, details };
		for (int s = 0; s < 2; s++) {
			Menu menu = new RoboMenu(screens[s]);
			assertTrue(screens[s].onCreateOptionsMenu(menu));
			assertEquals("About", menu.findItem(R.id.about).getTitle().toString());
			assertTrue(shadowOf(screens[s]).clickMenuItem(R.id.about));
			AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(about.isShowing());
			assertEquals("About", shadowOf(about).getTitle().toString());
			about.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			// The dialog's button posts its dismissal to the main looper, so the looper is idled
			// before isShowing is checked.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(about.isShowing());

			assertEquals("Back", menu.findItem(R.id.back).getTitle().toString());
			assertTrue(shadowOf(screens[s]).clickMenuItem(R.id.back));
			// backTo is paired with screens: the list goes back to the cuisine menu and the
			// details go back to the list.
			assertEquals(backTo[s].getName(), started(screens[s]).getComponent().getClassName());
		}
	}
}
