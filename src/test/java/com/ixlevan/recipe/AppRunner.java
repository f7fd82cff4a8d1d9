package com.ixlevan.recipe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import versioncheck.VersionCheckServer;

/**
 * Runs the app as a user does: from the manifest's launcher intent, against a version-check server
 * on this machine that holds this app at its current version.
 */
public abstract class AppRunner {
	static final String PACKAGE = "com.ixlevan.recipe";
	static HttpServer server;

	static Intent launcherIntent() {
		Context app = RuntimeEnvironment.getApplication();
		return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
	}

	/** Starts the app with the version check pointed at serverUrl and waits for its dialog. */
	static Menu_recipes launch(String serverUrl) throws Exception {
		System.setProperty("version_check_server", serverUrl);
		Dialog before = ShadowDialog.getLatestDialog();
		Menu_recipes menu = (Menu_recipes) open(launcherIntent());
		for (int i = 0; i < 1000 && ShadowDialog.getLatestDialog() == before; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return menu;
	}

	/** The text of the version dialog, which must be showing. */
	static String versionReply() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue("version dialog shown", dialog instanceof CustomDialog && dialog.isShowing());
		return ((TextView) dialog.findViewById(R.id.text)).getText().toString();
	}

	/** Starts the app, closes the version dialog with Ok and returns the cuisine menu. */
	static Menu_recipes launch() throws Exception {
		if (server == null)
			server = VersionCheckServer.start(0, PACKAGE, "1.0");
		Menu_recipes menu = launch(url(server));
		versionReply();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_1).performClick();
		assertFalse("Ok closes the version dialog", dialog.isShowing());
		return menu;
	}

	static String url(HttpServer server) {
		return "http://localhost:" + server.getAddress().getPort() + "/server.php";
	}

	static Activity open(Intent intent) throws Exception {
		return Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	/** The intent of the screen that the activity opened last. */
	static Intent started(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("a screen was opened", intent);
		return intent;
	}
}
