/*
 * Tests the reply that the start shows for each server answer, and that only a launcher start
 * asks. Each test that needs its own server keeps it in versionServer, and stopServer runs after
 * the test.
 */
package com.ixlevan.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import versioncheck.VersionCheckServer;

/** The start asks the version-check server and shows its reply. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest extends AppRunner {
	HttpServer versionServer;

	/** A server holding latest as the newest version of fileName. */
	String serve(String fileName, String latest) throws Exception {
		versionServer = VersionCheckServer.start(0, fileName, latest);
		return url(versionServer);
	}

	@After
	public void stopServer() {
		if (versionServer != null)
			versionServer.stop(0);
	}

	@Test
	public void olderVersionIsToldOfUpdateAndCurrentOneThatItIsLatest() throws Exception {
		// Both expected replies hold only if the app's version is at least 1.0 and below 1.1: the
		// server advises an update only when the sent version is older than latest.
		launch(serve(PACKAGE, "1.1"));
		assertEquals("A new version (1.1) is available. Please update.", versionReply());
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_2).performClick();
		assertFalse(dialog.isShowing());
		// The field holds one server, so the first is stopped here before it is replaced; @After
		// stops only the second.
		stopServer();

		launch(serve(PACKAGE, "1.0"));
		assertEquals("You have the latest version.", versionReply());
	}

	@Test
	public void fileUnknownToServerGivesServiceNotAvailable() throws Exception {
		// The server answers an unknown file name with a fault, and the app shows it as Service
		// Not Available!.
		launch(serve("com.example.other", "1.0"));
		assertEquals("Service Not Available!", versionReply());
	}

	@Test
	public void noServerListeningGivesCheckConnection() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		// The port is found free and then released, so nothing listens there and the connection is
		// refused.
		socket.close();
		launch("http://localhost:" + port + "/server.php");
		assertEquals("Service Not Available! Check your internet connection.", versionReply());
	}

	@Test
	public void cuisineMenuReopenedByRecipeScreenDoesNotCheck() throws Exception {
		Menu_recipes menu = launch();
		Dialog shown = ShadowDialog.getLatestDialog();
		menu.findViewById(R.id.button1).performClick();
		Activity list = open(started(menu));
		BrowseTest.pressBack(list);
		open(started(list));
		// Runs the main looper for about half a second to give a stray version check time to show
		// a dialog.
		for (int i = 0; i < 50; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The same dialog object means no new dialog appeared; the menu reopened by back carries
		// no launcher action.
		assertSame(shown, ShadowDialog.getLatestDialog());
	}
}
