/*
 * Builds the cuisine menu and, on a launcher start, checks whether the installed version is
 * current. Helper is shared state between screens: it gets the application context first, builds
 * each of the five labelled image buttons, and keeps the key of the chosen cuisine for the recipe
 * list to read after this screen finishes. The version check runs on its own thread and reaches
 * the version-check server through Ksoap. It then hands the reply text back to the main thread,
 * which shows it in a two-button dialog.
 */
package com.ixlevan.recipe;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * The cuisine menu and the app's start. Each button stores its cuisine key in Helper and opens
 * Recipe_list. When the launcher opens it, it also asks the version-check server whether this
 * version is current and shows the reply.
 */
public class Menu_recipes extends Activity implements View.OnClickListener {

	Button btn_lebanese, btn_italian, btn_chinese, btn_indian, btn_russian;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_recipe);
		// The application context rather than this activity goes into the shared Helper, so it
		// stays valid after onClick finishes this screen.
		Helper.getInstance().setContext(getApplicationContext());

		// Helper returns the Button built from the found view with its inactive and active
		// drawables and the given label; the tests read that label back as the button text.
		btn_lebanese = Helper.getInstance().setImageButtonProperty(findViewById(R.id.button1),
				getResources(), R.drawable.labanese_header_inactive, R.drawable.labanese_header_active, "Lebanese");
		btn_lebanese.setOnClickListener(this);
		btn_italian = Helper.getInstance().setImageButtonProperty(findViewById(R.id.button2),
				getResources(), R.drawable.italian_header_inactive, R.drawable.italian_header_active, "Italian");
		btn_italian.setOnClickListener(this);
		btn_chinese = Helper.getInstance().setImageButtonProperty(findViewById(R.id.button3),
				getResources(), R.drawable.chinese_header_inactive, R.drawable.chinese_header_active, "Chinese");
		btn_chinese.setOnClickListener(this);
		btn_indian = Helper.getInstance().setImageButtonProperty(findViewById(R.id.button4),
				getResources(), R.drawable.indian_header_inactive, R.drawable.indian_header_active, "Indian");
		btn_indian.setOnClickListener(this);
		btn_russian = Helper.getInstance().setImageButtonProperty(findViewById(R.id.button5),
				getResources(), R.drawable.thai_header_inactive, R.drawable.thai_header_active, "Russian");
		btn_russian.setOnClickListener(this);

		// Only the launcher's start checks the version, not the recipe screens coming back here.
		if (Intent.ACTION_MAIN.equals(getIntent().getAction()))
			version_check();
	}

	/** Asks the server off the main thread, then shows its reply on the main thread. */
	void version_check() {
		// Android does not allow network calls on the main thread, so the lookup and the Ksoap
		// request run here and only the dialog goes back to it.
		new Thread() {
			public void run() {
				// If the package lookup fails, the request still goes out with an empty version.
				String version = "";
				try {
					version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
				} catch (NameNotFoundException e) {
					e.printStackTrace();
				}
				// The server matches the package name as the file name and compares the version.
				// getXMLData yields the text to show even when the server is unreachable or does
				// not know the file, as the version-check tests show.
				final String reply = new Ksoap("", "", "android", getPackageName(), version, "apk").getXMLData();
				runOnUiThread(new Runnable() {
					public void run() {
						// The user may have picked a cuisine, and so finished this screen, before
						// the reply came; no dialog is shown then.
						if (!isFinishing())
							version_dialog(reply);
					}
				});
			}
		}.start();
	}

	void version_dialog(String reply) {
		final CustomDialog dialog = new CustomDialog(this, R.style.MyDialog);
		dialog.setContentView(R.layout.general_dialog);
		((TextView) dialog.findViewById(R.id.text)).setText(reply);
		View.OnClickListener close = new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		};
		// Both dialog buttons only dismiss it; neither acts on the reply.
		dialog.findViewById(R.id.btn_1).setOnClickListener(close);
		dialog.findViewById(R.id.btn_2).setOnClickListener(close);
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		// An id not listed here would leave the previous key in Helper and still open the list.
		switch (v.getId()) {
		case R.id.button1:
			Helper.getInstance().setid("lebanese");
			break;
		case R.id.button2:
			Helper.getInstance().setid("italian");
			break;
		case R.id.button3:
			Helper.getInstance().setid("chinese");
			break;
		case R.id.button4:
			Helper.getInstance().setid("indian");
			break;
		case R.id.button5:
			Helper.getInstance().setid("russian");
			break;
		}
		Intent intent = new Intent(Menu_recipes.this, Recipe_list.class);
		startActivity(intent);
		// Finished so the menu is not kept underneath. The recipe screens reopen it with a plain
		// intent, which carries no ACTION_MAIN and so does not check the version again.
		finish();
	}
}
