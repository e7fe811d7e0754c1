/*
 * Runs the screens under Robolectric with no device and checks what each shows and starts. The
 * grid and details screens share GridViewActivity's static selectedDrawable, which a tile tap sets
 * and details reads, so the details test sets it itself. They also share the left, top, width and
 * height extras.
 */
package com.brarovio.birthday.wishes.photos.greetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Checks the manifest's launcher intent opens the grid, then runs create through visible so
	 * the tiles are laid out and have a size.
	 */
	private ActivityController<GridViewActivity> launchGrid() {
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(GridViewActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(GridViewActivity.class, launcher).setup();
	}

	@Test
	public void gridShowsTwentyTilesUnderTheAdMobBannerThatReplacesTheFailedFacebookBanner() {
		ActivityController<GridViewActivity> grid = launchGrid();
		GridViewActivity activity = grid.get();
		String pkg = app.getPackageName();
		for (int i = 1; i <= 20; i++) {
			// Ids and drawables are found by name, image1 with w1 up to image20 with w20; a
			// missing name gives id 0 and the lookup fails the test.
			ImageView tile = activity.findViewById(app.getResources().getIdentifier("image" + i, "id", pkg));
			assertEquals(app.getResources().getIdentifier("w" + i, "drawable", pkg),
					shadowOf(tile.getDrawable()).getCreatedFromResId());
		}
		LinearLayout adContainer = activity.findViewById(R.id.adContainer);
		// Exactly one banner, and it must be an AdMob AdView.
		assertEquals(1, adContainer.getChildCount());
		Object banner = adContainer.getChildAt(0);
		assertTrue(banner instanceof com.google.android.gms.ads.AdView);
		// After the screen is destroyed, a late load on its adView must not swap out the banner.
		grid.destroy();
		activity.adView.loadAd();
		assertEquals(banner, adContainer.getChildAt(0));
	}

	@Test
	public void tappingATileSelectsItsDrawableAndOpensDetailsFromTheTilePlace() {
		GridViewActivity activity = launchGrid().get();
		ImageView tile = activity.findViewById(R.id.image4);
		int[] place = new int[2];
		// Read before the tap, to compare with the extras sent.
		tile.getLocationOnScreen(place);
		assertTrue(tile.performClick());

		assertEquals(R.drawable.w4, GridViewActivity.selectedDrawable);
		Intent details = shadowOf(activity).getNextStartedActivity();
		assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
		// A positive height shows layout ran, so the size extras aren't just zero.
		assertTrue(tile.getHeight() > 0);
		assertEquals(place[0], details.getIntExtra("left", -1));
		assertEquals(place[1], details.getIntExtra("top", -1));
		assertEquals(tile.getWidth(), details.getIntExtra("width", -1));
		assertEquals(tile.getHeight(), details.getIntExtra("height", -1));
		// Zero shows the window's own enter animation was turned off.
		assertEquals(0, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void detailsShowsTheSelectedPictureGrowingFromTheTappedTileToTheScreen() {
		GridViewActivity.selectedDrawable = R.drawable.w9;
		DisplayMetrics screen = app.getResources().getDisplayMetrics();
		// Half width and quarter height must give scales 0.5 and 0.25; left 40 and top 300 become
		// the translations.
		Intent intent = new Intent(app, DetailsActivity.class).putExtra("left", 40).putExtra("top", 300)
				.putExtra("width", screen.widthPixels / 2).putExtra("height", screen.heightPixels / 4);
		// Only created, so the animation hasn't run and the start values can be read.
		ActivityController<DetailsActivity> controller = Robolectric.buildActivity(DetailsActivity.class, intent).create();
		ImageView image = controller.get().findViewById(R.id.detailImage);
		assertEquals(R.drawable.w9, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertEquals(40, image.getTranslationX(), 0.5);
		assertEquals(300, image.getTranslationY(), 0.5);
		assertEquals(0.5, image.getScaleX(), 0.01);
		assertEquals(0.25, image.getScaleY(), 0.01);

		controller.start().resume().visible();
		// Two seconds of main-looper time lets the animator finish at translation 0 and scale 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(0, image.getTranslationY(), 0.5);
		assertEquals(1, image.getScaleX(), 0.01);
	}

	@Test
	public void privacyPolicyShowsThePageAndTheUpArrowClosesIt() {
		PivacyPolicy activity = Robolectric.buildActivity(PivacyPolicy.class).setup().get();
		assertEquals("Privacy Policy", activity.getSupportActionBar().getTitle());
		WebView webView = activity.findViewById(R.id.privacy);
		// Checks the exact page loaded and that a WebViewClient is set.
		assertEquals("http://wishes-studio.example/2018/07/privacy-policy.html", shadowOf(webView).getLastLoadedUrl());
		assertNotNull(shadowOf(webView).getWebViewClient());

		// Another item id isn't handled and leaves the screen open; the home id is handled and
		// finishes it.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.privacy)));
		assertFalse(activity.isFinishing());
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertTrue(activity.isFinishing());
	}
}
