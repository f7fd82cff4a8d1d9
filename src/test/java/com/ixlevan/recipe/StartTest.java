/*
 * Tests the launcher start, the cuisine choice and Helper's display size through AppRunner's
 * launch, which starts a local version server once and closes the version dialog. BUTTONS, KEYS
 * and NAMES share one cuisine index, from 0 for Lebanese to 4 for Russian, and BrowseTest reuses
 * them.
 */
package com.ixlevan.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1, 2 and 9: the start, choosing a cuisine, the display size. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppRunner {
	static final int[] BUTTONS = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5 };
	static final String[] KEYS = { "lebanese", "italian", "chinese", "indian", "russian" };
	static final int[] NAMES = { R.array.Lebanese_dish_names, R.array.Italian_dish_names,
			R.array.Chinese_dish_names, R.array.Indian_dish_names, R.array.Russian_dish_names };

	@Test
	public void launcherOpensCuisineMenuWithFiveLabelledButtons() throws Exception {
		// Checks that the manifest's launcher intent names this activity before the app is started
		// through it.
		assertEquals(Menu_recipes.class.getName(), launcherIntent().getComponent().getClassName());
		Menu_recipes menu = launch();
		String[] words = { "Lebanese", "Italian", "Chinese", "Indian", "Russian" };
		for (int i = 0; i < 5; i++) {
			Button button = menu.findViewById(BUTTONS[i]);
			assertEquals(words[i], button.getText().toString());
			// isShown also needs every ancestor to be visible, not only the button.
			assertTrue(button.isShown());
			System.out.println("Cuisine menu is up: button " + (i + 1) + " \"" + button.getText() + "\"");
		}
	}

	@Test
	public void eachCuisineButtonOpensItsRecipeList() throws Exception {
		for (int i = 0; i < 5; i++) {
			// A fresh launch for each cuisine, since clicking finishes the menu.
			Menu_recipes menu = launch();
			menu.findViewById(BUTTONS[i]).performClick();
			// The key stays in the Helper singleton for the list to read after the menu has
			// finished.
			assertEquals(KEYS[i], Helper.getInstance().getid());
			assertTrue(menu.isFinishing());
			Activity list = open(started(menu));
			assertTrue(list instanceof Recipe_list);
			String[] names = list.getResources().getStringArray(NAMES[i]);
			// View id 0 is the first dish button, labelled with the first dish name of that
			// cuisine.
			assertEquals(names[0], ((Button) list.findViewById(0)).getText().toString());
		}
	}

	@Test
	public void helperReportsDisplaySize() throws Exception {
		launch();
		DisplayMetrics display = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
		// Helper must report the full display in pixels, as given by the application's display
		// metrics.
		assertEquals(display.widthPixels, Helper.getInstance().getWidth());
		assertEquals(display.heightPixels, Helper.getInstance().getHeight());
	}
}
