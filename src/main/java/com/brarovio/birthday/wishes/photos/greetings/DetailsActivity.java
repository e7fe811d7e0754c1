/*
 * Reads the picture from GridViewActivity's static selectedDrawable and the tile's rectangle from
 * intent extras, covers that rectangle with the image, then animates it to full screen.
 */
package com.brarovio.birthday.wishes.photos.greetings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

/**
 * Shows the tapped picture, starting at the tile's place and size and growing to fill the screen.
 */
public class DetailsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_details);
		ImageView imageView = findViewById(R.id.detailImage);
		imageView.setImageResource(GridViewActivity.selectedDrawable);

		DisplayMetrics screen = getResources().getDisplayMetrics();
		Intent intent = getIntent();
		// Pivot at top-left, so scaling shrinks toward the corner placed by the translation.
		imageView.setPivotX(0);
		imageView.setPivotY(0);
		imageView.setTranslationX(intent.getIntExtra("left", 0));
		imageView.setTranslationY(intent.getIntExtra("top", 0));
		// A 540-pixel width on a 1080-pixel screen gives scale 0.5; no extra gives 1.
		imageView.setScaleX((float) intent.getIntExtra("width", screen.widthPixels) / screen.widthPixels);
		imageView.setScaleY((float) intent.getIntExtra("height", screen.heightPixels) / screen.heightPixels);
		imageView.animate().translationX(0).translationY(0).scaleX(1).scaleY(1);
	}
}
