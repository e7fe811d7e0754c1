/*
 * Shows the privacy policy page in a WebView under an action bar titled "Privacy Policy". Its up
 * button closes the screen.
 */
package com.brarovio.birthday.wishes.photos.greetings;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class PivacyPolicy extends AppCompatActivity{
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature is requested before setContentView, because Android requires features
        // to be requested before content is added.
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Privacy Policy");
        setContentView(R.layout.privacy);
        webView = findViewById(R.id.privacy);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("http://wishes-studio.example/2018/07/privacy-policy.html");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The up arrow ends this activity and returns to whichever screen opened it; other
            // items go to the superclass.
            case android.R.id.home:finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
