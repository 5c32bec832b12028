/*
 * Runs a full-screen drawing screen around a GameView. onCreate hands this activity to a listener
 * object for each of three buttons, loads a banner into adView, sends a "Home" screen view through
 * the application-wide tracker and builds the PopupDialog. The Back key opens that popup's quit
 * view instead of finishing the activity. onPause, onResume and onDestroy forward to adView, and
 * onDestroy also recycles the GameView bitmaps and releases the popup.
 */
package com.talvovex.magicpaint;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talvovex.ads.PopupDialog;
import com.talvovex.paintalphabet.gameview.GameView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class PaintAlphabetActivity extends Activity
{
	/**
	 * Package-private so EraseCanvasClickListener can reach it. It is set in onCreate and nulled
	 * in onDestroy, so it is usable only between those two calls.
	 */
	GameView gameView;
	private PopupDialog popupDialog;
	
	public void selectLetter(final int aLetter)
	{
		gameView.loadCharacter(aLetter);
	}
    @Override
    public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        
		//= fullscreen without title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        //= hide top notification bar for fullscreen mode
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // The title feature and the fullscreen flag are set before this call because
        // requestWindowFeature throws once content has been added.
        setContentView(R.layout.main); 

                
        // Get Game View
        gameView = (GameView)findViewById(R.id.gameview);
        
        // Clear button
        View clearBtn = this.findViewById(R.id.ease_canvas_btn);
        clearBtn.setOnClickListener(new EraseCanvasClickListener(this));

        //Select Letter button
        View selectLetterBtn = this.findViewById(R.id.select_letter_btn);
        selectLetterBtn.setOnClickListener(new SelectLetterClickListener(this));
        
        // About button
        View aboutBtn = this.findViewById(R.id.about_btn);
        aboutBtn.setOnClickListener(new AboutClickListener(this));
        
        // Admob init
    	adView = (AdView) findViewById(R.id.ads);
		adView.loadAd(new AdRequest.Builder().build());
		
        // Access the Tracker singleton to send the pageview
        Tracker t = ((AnalyticsSampleApp) this.getApplication()).getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER);

        // Set screen name.
        t.setScreenName("Home");

        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());
        
		popupDialog = new PopupDialog(this, false, 3);
        
	}
    
    @Override
    public void onDestroy() 
	{
		gameView.recycleBitmaps();
    	gameView=null;
    	
		popupDialog.release();
		
        if (adView != null) 
            adView.destroy();
        
    	super.onDestroy();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		
    	// Back is consumed: true is returned and super is skipped, so the activity stays open and
    	// the quit popup decides what happens next.
    	boolean result = true;
		switch(keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
			popupDialog.showQuitPopup(100);
			break;
		default:
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
    
	
	@Override
    protected void onPause()
    {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    } 

    @Override
    protected void onResume() 
	{
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
	
	/**
	 * This initializer runs when the object is built, before onCreate, so it cannot undo the
	 * assignment made there.
	 */
	private AdView adView = null;
}
