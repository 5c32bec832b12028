package com.talvovex.listapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;

import com.talvovex.ads.BannerAdManager;
import com.talvovex.ads.PanelController;
import com.talvovex.ads.PopupDialog;

/**
 * Activity that shows a banner on creation and opens a popup whenever a touch ends, releasing both
 * in onDestroy.
 */
public class MainActivity extends Activity {
	
	BannerAdManager bannerAd;
	PanelController panel;
	PopupDialog popupDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.Layout.activity_main);
      
        // The banner is created and shown before the popup exists, so a touch handled before the
        // popup is created would find popupDialog still null.
        bannerAd = new BannerAdManager(this, false, true);
        bannerAd.showBanner();
        popupDialog = new PopupDialog(this, false, 1);
        
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R2.Menu2.activity_main, menu);
        return true;
    }
    
    @Override
    protected void onDestroy() {
    	// Both ad helpers are released before super.onDestroy so they finish while the activity is
    	// still a usable context.
    	popupDialog.release();
        bannerAd.release();
    	super.onDestroy();
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	// Only ACTION_UP triggers the popup, so a full press-and-release opens it once instead of
    	// once per move event.
    	if (event.getAction() == MotionEvent.ACTION_UP) {
			// Checking isPopupShown keeps repeated taps from stacking a second popup over the
			// first.
			if (!popupDialog.isPopupShown()) {
				popupDialog.showPopup();
			}
		}
		return super.onTouchEvent(event);
	}

}
