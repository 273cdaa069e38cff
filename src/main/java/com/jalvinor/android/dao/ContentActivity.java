/*
 * Shows one numbered chapter of a text: the original in a scrolling view, and a Chinese and an
 * English translation in two tabs. Each is read from raw resources named after the chapter number
 * held in catalog. The same catalog string drives sequential or random navigation, clipboard
 * copying and the audio stream URL. Font size, brightness, colours and night mode are stored in
 * the default SharedPreferences and reapplied at start-up. A MediaPlayer, a banner and an
 * interstitial ad share activity fields, so the click handlers stop audio and close popups before
 * they change chapter.
 */
package com.jalvinor.android.dao;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.jalvinor.android.util.AndroidUtil;

import java.util.Locale;
import java.util.Random;

/**
 * Acts as the OnSeekBarChangeListener for both the font and brightness seek bars, and tells them
 * apart by view id in each callback.
 */
public class ContentActivity extends BroadcastExitActivity implements OnSeekBarChangeListener {
	
	/**
	 * Base of the audio address: play() appends the chapter number and ".mp3", so chapter "12"
	 * streams from this base followed by "12.mp3".
	 */
	private static String URL = "http://audio.example:8888/media/taoteching/LZ";
	
	TextView tvOri;
	TextView tvCn;
	TextView tvEn;
	/**
	 * Current chapter number as a decimal string, taken from the "catalog" intent extra. Prev/next
	 * parse it as an int, and displayText builds resource names from it.
	 */
	String catalog;
	MenuInflater mi;

	ImageButton btnCatalog;
	ImageButton btnLeft;
	ImageButton btnRight;
	ImageButton btnRandom;
	ImageButton btnFont;
	ImageButton btnBrightness;
	ImageButton btnCopy;
	ImageButton nightButton;

	SeekBar seekFont;
	SeekBar seekBrightness;
	PopupWindow popupFont;
	PopupWindow popupBrightness;
	
	MediaPlayer mediaPlayer;
	
	/**
	 * From the "random" intent extra: when true, prev/next stay hidden and the random button is
	 * used instead.
	 */
	boolean random;
	/**
	 * Display height minus a bottom strip scaled from 50 px at a 320 px width, passed to
	 * PageWidget as the reading height.
	 */
	int readHeight;
	int screenWidth;
	/**
	 * Brightness progress on the 0..255 seek bar scale, persisted under Constants.LIGHT.
	 */
	int light;
	/**
	 * Boxed flag set by loadSavedPreferences, which must run before configNight or the night
	 * button unboxes it.
	 */
	Boolean isNight;
	/**
	 * One shared fade-to-half-opacity animation, used as click feedback on several buttons.
	 */
	private AlphaAnimation buttonClickAni = new AlphaAnimation(1F, 0.5F); 
	
	InterstitialAd interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_content);
		
		mi = new MenuInflater(this);
		tvOri = findViewById(R.id.tv_ori);
		tvOri.setMovementMethod(ScrollingMovementMethod.getInstance());
		tvCn = findViewById(R.id.tv_tran_cn);
		tvCn.setMovementMethod(ScrollingMovementMethod.getInstance());
		tvEn = findViewById(R.id.tv_tran_en);
		tvEn.setMovementMethod(ScrollingMovementMethod.getInstance());
		btnCatalog = findViewById(R.id.btn_catalog);
		btnLeft = findViewById(R.id.btn_left);
		btnRight = findViewById(R.id.btn_right);
		btnRandom = findViewById(R.id.btn_random);
		btnFont = findViewById(R.id.btn_font);
		btnBrightness = findViewById(R.id.btn_brightness);
		btnCopy = findViewById(R.id.btn_copy);
		
		Intent intent = getIntent();
		random = intent.getBooleanExtra("random", false);
		// In random mode the arrows are INVISIBLE, keeping their layout space; otherwise the
		// random button is GONE and takes no space.
		if(random){
			
			btnLeft.setVisibility(View.INVISIBLE);
			btnRight.setVisibility(View.INVISIBLE);
		}else{
			
			btnRandom.setVisibility(View.GONE);
		}
		
		// Stops audio and finishes this activity before opening the catalog, so it is not left on
		// the back stack.
		btnCatalog.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				v.startAnimation(buttonClickAni); 
				stop();
				ContentActivity.this.finish();
				Intent intent = new Intent(ContentActivity.this, CatalogActivity.class);
				ContentActivity.this.startActivity(intent);
			}
		});
		
		catalog = getIntent().getStringExtra("catalog");
		
		btnLeft.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// counter is shared with the right button: every second prev/next tap shows the
				// interstitial and requests a fresh one.
				counter++;
		        v.startAnimation(buttonClickAni);
		        stop();
				dismissPop();
				// Moves back one chapter, e.g. "12" becomes "11"; trim tolerates surrounding
				// spaces, but a non-numeric catalog throws NumberFormatException.
				catalog = String.valueOf(Integer.parseInt(catalog.trim()) - 1);
				ContentActivity.this.displayText();
				if(counter==2){
					counter = 0;
					displayInterstitial();
					loadInterstitialAd();
				}
				
			}
		});
		
		btnRight.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				counter++;
				v.startAnimation(buttonClickAni); 
				stop();
				dismissPop();
				catalog = String.valueOf(Integer.parseInt(catalog.trim()) + 1);
				ContentActivity.this.displayText();
				if(counter==2){
					counter = 0;
					displayInterstitial();
					loadInterstitialAd();
				}
			}
		});
		
		btnRandom.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				v.startAnimation(buttonClickAni); 
				stop();
				dismissPop();
				// Picks a chapter from 1 to 81 that differs from the current one; the arrows stay
				// hidden in this mode.
				catalog = getRandomCatalog();
				ContentActivity.this.displayText();
			}
		});

		btnFont.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dismissPop();
				popupFontSize();
			}
		});
		
		btnBrightness.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				v.startAnimation(buttonClickAni); 
				dismissPop();
				popupBrightnessDialog();
			}
		});
		
		btnCopy.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				v.startAnimation(buttonClickAni); 
				// Joins original, Chinese and English text with the platform line separator,
				// labels the clip with the app name, and toasts the chapter number.
				ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
				String clipText = tvOri.getText().toString() + System.getProperty("line.separator");
				clipText += tvCn.getText().toString() + System.getProperty("line.separator");
				clipText += tvEn.getText().toString();
				cmb.setPrimaryClip(ClipData.newPlainText(ContentActivity.this.getResources().getString(R.string.app_name), clipText));
				Toast.makeText(ContentActivity.this, 
						catalog + " " + ContentActivity.this.getResources().getString(R.string.copy_ok_info), Toast.LENGTH_LONG).show();
			}
		});
		
		// A TabHost found by id needs setup() before tabs can be added.
		TabHost tabHost = findViewById(R.id.tabhost);   
        tabHost.setup();
        
        String cn = getResources().getString(R.string.tran_cn);
        String en = getResources().getString(R.string.tran_en);
         
        tabHost.addTab(tabHost.newTabSpec("tab_cn")    
                .setIndicator(cn)    
                .setContent(R.id.tv_tran_cn));  
        
        tabHost.addTab(tabHost.newTabSpec("tab_en")   
                .setIndicator(en)    
                .setContent(R.id.tv_tran_en));     

        // Locale.toString gives forms like "zh_TW"; the two Chinese locales open the Chinese tab
        // (0), and all others open the English tab (1).
        String locale = Locale.getDefault().toString();
        if("zh_TW".equals(locale) || "zh_CN".equals(locale)){
        
        	tabHost.setCurrentTab(0);
        }else{
        	tabHost.setCurrentTab(1);
        }
        
        TabWidget tabWidget = tabHost.getTabWidget();
        for(int i=0; i<tabWidget.getChildCount(); i++){
        	// Each tab indicator's height is overwritten with the value from AndroidUtil.altTabs.
        	tabWidget.getChildAt(i).getLayoutParams().height = AndroidUtil.altTabs(ContentActivity.this);
        }
        
        // Runs before the popups exist; displayText touches only the text views and arrow buttons.
        this.displayText();
        Display display = getWindowManager().getDefaultDisplay();  
        screenWidth = display.getWidth();
        // Integer arithmetic: for an 800 px high, 480 px wide display, 50*480/320 = 75, so
        // readHeight = 725.
        readHeight = display.getHeight() - 50*screenWidth/320;
        View viewFont = getLayoutInflater().inflate(R.layout.view_font_size, null);
        // Popups span the full width and wrap their content height; they are built once and shown
        // later through showAtLocation.
        popupFont = new PopupWindow(viewFont, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        seekFont = viewFont.findViewById(R.id.seekBar1);
        seekFont.setOnSeekBarChangeListener(this);
        
        View viewLight = getLayoutInflater().inflate(R.layout.view_light, null);
        nightButton = viewLight.findViewById(R.id.image_night);
        nightButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Toggles night mode, persists it immediately, then recolours the views.
				isNight = !isNight;
				saveBoolPreferences(Constants.IS_NIGHT, isNight);
				ContentActivity.this.configNight();
			}
        });
        popupBrightness = new PopupWindow(viewLight, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        seekBrightness = viewLight.findViewById(R.id.seekBar2);
        seekBrightness.setOnSeekBarChangeListener(this);
		// A maximum of 255 lets progress be divided by 255.0 to give the window's 0..1
		// screenBrightness.
		seekBrightness.setMax(255);
		seekBrightness.setKeyProgressIncrement(1);
		
		// Must follow creation of both seek bars, because it sets their progress.
		loadSavedPreferences();
        
		//Ad
		MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");  
        
        LinearLayout layoutAd = findViewById(R.id.adLayout);
        // The banner is added only when the layout contains adLayout.
        if (layoutAd != null) {
			adView = new AdView(this);
			adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
			adView.setAdSize(AdSize.BANNER);
			adView.loadAd(new AdRequest.Builder().build());
			layoutAd.addView(adView);
        }
        
        // Preloads the first interstitial; displayInterstitial dereferences interstitial, so this
        // must run before any prev/next tap.
        loadInterstitialAd();
	}
	
    AdView adView;
    /**
     * Acts as a toggle: pauses a playing player, resumes an existing paused one, or else builds a
     * new streaming player for the current chapter.
     */
    protected void play() {
		try {
			if(mediaPlayer != null && mediaPlayer.isPlaying()){
				
				mediaPlayer.pause();
				return;
			} else if (mediaPlayer != null) {
				
				mediaPlayer.start();
				return;
			}

			mediaPlayer = new MediaPlayer();
			mediaPlayer.setDataSource(URL + catalog + ".mp3");
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			// Prepares without blocking; onPrepared later starts playback from position 0 and then
			// tries to show the interstitial.
			mediaPlayer.prepareAsync();
			
			mediaPlayer.setOnPreparedListener(new OnPreparedListener() {
				
				public void onPrepared(MediaPlayer mp) {
					mediaPlayer.start();
					mediaPlayer.seekTo(0);
					displayInterstitial();
				}
			});

			mediaPlayer.setOnCompletionListener(new OnCompletionListener() {

				public void onCompletion(MediaPlayer mp) {
					// Releases the finished player and clears the field, so the next play() builds
					// a new one from the current catalog.
					mediaPlayer.release();
					mediaPlayer = null;
				}
			});
			
			mediaPlayer.setOnErrorListener(new OnErrorListener() {
				public boolean onError(MediaPlayer mp, int what, int extra) { 
					// Returning false makes MediaPlayer call the completion listener after this
					// handler, which releases the player.
					replay();
					return false;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    
    /**
     * Restarts from the beginning if audio is playing; otherwise hands over to play(), which
     * resumes or creates a player.
     */
    protected void replay() {
    	if (mediaPlayer != null && mediaPlayer.isPlaying()) {
    		mediaPlayer.seekTo(0);
    	} else {
    		play();
    	}
	}
    
    /**
     * Releases the player only while it is playing; a paused player is kept and stays in
     * mediaPlayer.
     */
    protected void stop() {
    	if (mediaPlayer != null && mediaPlayer.isPlaying()) {
    		
    		mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
    
    /**
     * Dereferences both popups, so it may be called only after onCreate has built them.
     */
    private void dismissPop() {
		popupFont.dismiss();
		popupBrightness.dismiss();
	}
    
    /**
     * Night mode uses a dark grey background with mid-grey text; day mode restores
     * R.color.background and dark text. Because loadSavedPreferences calls it last, it overrides
     * any saved font or background colour.
     */
    private void configNight(){
    	if(isNight){
			nightButton.setImageResource(R.drawable.reader_switch_on);
			tvOri.setBackgroundColor(Color.DKGRAY);
			tvOri.setTextColor(Color.rgb(128, 128, 128));
			tvEn.setBackgroundColor(Color.DKGRAY);
			tvEn.setTextColor(Color.rgb(128, 128, 128));
			tvCn.setBackgroundColor(Color.DKGRAY);
			tvCn.setTextColor(Color.rgb(128, 128, 128));
		}else{
			nightButton.setImageResource(R.drawable.reader_switch_off);
			tvOri.setTextColor(Color.rgb(64, 64, 68));
			tvEn.setTextColor(Color.rgb(64, 64, 68));
			tvCn.setTextColor(Color.rgb(64, 64, 68));
			tvOri.setBackgroundColor(getResources().getColor(R.color.background));
			tvEn.setBackgroundColor(getResources().getColor(R.color.background));
			tvCn.setBackgroundColor(getResources().getColor(R.color.background));
		}
    }
    
    public boolean onCreateOptionsMenu(Menu menu) {
    	mi.inflate(R.menu.file_menu, menu);
    	return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	int id = item.getItemId();
    	// Closes any open popup before acting on the chosen menu item.
    	if(popupFont != null){
    		popupFont.dismiss();
    	}
    	if(popupBrightness != null){
    		popupBrightness.dismiss();
    	}
    			
        switch (id) {
            case R.id.item_main:
            	finish();
            	Intent intent = new Intent(this, MainActivity.class);
            	startActivity(intent);
                break;
            case R.id.item_font:
            	this.popupFontSize();
                break;
            case R.id.item_brightness:
            	this.popupBrightnessDialog();
            	break;
        }    
        return true;    
    }
    
    private void popupFontSize(){
    	popupFont.dismiss();
    	popupBrightness.dismiss();
    	// A new PageWidget sized to the screen serves as the anchor view. The y offset scales 45
    	// px at 320 wide, e.g. 45*480/320 = 67 on a 480 px screen.
    	popupFont.showAtLocation(new PageWidget(this, screenWidth, readHeight), 
				Gravity.BOTTOM, 0, 45*screenWidth/320);
	}
	
	private void popupBrightnessDialog(){
		popupFont.dismiss();
    	popupBrightness.dismiss();
		popupBrightness.showAtLocation(new PageWidget(this, screenWidth, readHeight), 
				Gravity.BOTTOM, 0, 45*screenWidth/320);
	}

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Back first closes whichever popup is showing and consumes the key; only with none open
		// does it fall through to normal handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(popupFont.isShowing()){
				popupFont.dismiss();
				return true;
			}else if(popupBrightness.isShowing()){
				popupBrightness.dismiss();
				return true;
			}else{
				return super.onKeyDown(keyCode, event);
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	private void loadSavedPreferences() {    
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);	    
		// A stored 0 means no colour was chosen, so the layout's colours are kept; Color.BLACK is
		// non-zero and can still be saved.
		int fontColor = sharedPreferences.getInt(Constants.FONT_COLOR, 0);   
		int backColor = sharedPreferences.getInt(Constants.BACK_COLOR, 0);   
		// Font size defaults to 15 and maps to seek progress as size minus 15, e.g. a saved 20
		// puts the thumb at 5.
		int textSize = sharedPreferences.getInt(Constants.TEXT_SIZE, 15);   
		isNight = sharedPreferences.getBoolean(Constants.IS_NIGHT, false);   
		light = sharedPreferences.getInt(Constants.LIGHT, 20);
		// setProgress notifies onProgressChanged when the value changes, which also applies the
		// brightness to the window.
		this.seekBrightness.setProgress(light);
		
		if (fontColor != 0) {
			tvOri.setTextColor(fontColor);
			tvCn.setTextColor(fontColor);
			tvEn.setTextColor(fontColor);
        }
		
		if (backColor != 0) {
			tvOri.setBackgroundColor(backColor);
			tvCn.setBackgroundColor(backColor);
			tvEn.setBackgroundColor(backColor);
        }
		
		tvOri.setTextSize(textSize);
		tvCn.setTextSize(textSize);
		tvEn.setTextSize(textSize);
		this.seekFont.setProgress(textSize - 15);
		this.configNight();
	}
	
	private void savePreferences(String key, int value){  
	      
	    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);    
	    Editor editor = sharedPreferences.edit();    
	    editor.putInt(key, value);    
	    // commit writes synchronously on the calling thread; its boolean result is ignored.
	    editor.commit();   
	} 
	
	private void saveBoolPreferences(String key, boolean value){  
	      
	    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);    
	    Editor editor = sharedPreferences.edit();    
	    editor.putBoolean(key, value);    
	    editor.commit();   
	} 
	
	private void setTextColor() {  
	    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {  
	  
	        public void onClick(DialogInterface dialog, int which) {  
	            // The tapped index picks from this array, so R.array.font_colors must list
	            // matching names in the same order, at most five.
	            int[] colors = {Color.BLACK, Color.WHITE, Color.RED, Color.DKGRAY, Color.YELLOW};  
	            tvOri.setTextColor(colors[which]);
	            tvCn.setTextColor(colors[which]);
	            tvEn.setTextColor(colors[which]);
	            ContentActivity.this.savePreferences(Constants.FONT_COLOR, colors[which]);  
	      }   
	    };  
	    String[] colors = getResources().getStringArray(R.array.font_colors);  
	    new AlertDialog.Builder(this)   
	            .setTitle(getResources().getString(R.string.font_color))  
	            .setItems(colors, listener)   
	            .show();  
	}  

	private void setBackColor() {  
	    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {  

	        public void onClick(DialogInterface dialog, int which) {  
	            // Index `which` maps into this array in the order of R.array.background_colors,
	            // which must hold at most five entries.
	            int[] colors = {Color.WHITE, Color.BLACK, Color.BLUE, Color.YELLOW, Color.LTGRAY};  
	            tvOri.setBackgroundColor(colors[which]);
	            tvCn.setBackgroundColor(colors[which]);
	            tvEn.setBackgroundColor(colors[which]);
	            ContentActivity.this.savePreferences(Constants.BACK_COLOR, colors[which]);  
	        }   
	    };  
	    String[] colors = getResources().getStringArray(R.array.background_colors);  
	    new AlertDialog.Builder(this)   
	            .setTitle(getResources().getString(R.string.background_color))  
	            .setItems(colors, listener)   
	            .show();  
	}
	
	/**
	 * Asks for confirmation; only the positive button calls close(), while cancel just dismisses
	 * the dialog.
	 */
	private void exit(){
        String msg = ContentActivity.this.getResources().getString(R.string.sure_exit);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(R.string.warn))  
                .setMessage(msg)  
                .setPositiveButton(this.getString(R.string.ok),   
                        new DialogInterface.OnClickListener() {  
                    public void onClick(DialogInterface dialog, int which) {  
                        dialog.cancel(); 
                        ContentActivity.this.close();
                    }  
                }).setNegativeButton(this.getString(R.string.cancel),   
                        new DialogInterface.OnClickListener() {  
                    public void onClick(DialogInterface dialog, int which) {  
                        dialog.cancel(); 
                    }  
                })
                .create()  
                .show();  
    }
	
	private void displayText(){
		
		// Resource names follow the chapter, e.g. catalog "12" looks up dao12, dao12_cn and
		// dao12_en. getIdentifier returns 0 when a name is missing, and that view then keeps its
		// previous text.
		int ori_id = getResources().getIdentifier("dao" + catalog, "raw", getPackageName());
		int cn_id = getResources().getIdentifier("dao" + catalog + "_cn", "raw", getPackageName());
		int en_id = getResources().getIdentifier("dao" + catalog + "_en", "raw", getPackageName());
		
		if(ori_id > 0){
			tvOri.scrollTo(0, 0);
			// The original and Chinese files are decoded as gb2312; the English file uses
			// SHIFT_JIS when the device country is JP and UTF-8 otherwise.
			String ori = AndroidUtil.readFile(ContentActivity.this, ori_id, "gb2312");
			tvOri.setText(catalog + ". " + ori);
		}
		if(cn_id > 0){
			tvCn.scrollTo(0, 0);
			String cn = AndroidUtil.readFile(ContentActivity.this, cn_id, "gb2312");
			tvCn.setText(cn);
		}
		if(en_id > 0){
			tvEn.scrollTo(0, 0);
			String country = Locale.getDefault().getCountry();
			if("JP".equals(country)){
				String en = AndroidUtil.readFile(ContentActivity.this, en_id, "SHIFT_JIS");
				tvEn.setText(en);
			}else{
				String en = AndroidUtil.readFile(ContentActivity.this, en_id, "utf-8");
				tvEn.setText(en);
			}
		}
		
		// Sequential mode hides the left arrow on chapter "1" and the right arrow on "81"; the
		// string match needs catalog without spaces.
		if(!random){
			
			btnLeft.setVisibility(View.VISIBLE);
			btnRight.setVisibility(View.VISIBLE);
			if("1".equals(catalog)){
				
				btnLeft.setVisibility(View.INVISIBLE);
			}else if("81".equals(catalog)){
				
				btnRight.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	public void onDestroy(){
		// Releases a playing player so streaming does not continue after the activity is gone.
		if(mediaPlayer != null && mediaPlayer.isPlaying()){
    		mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}
	
	private String getRandomCatalog() {
		String rand = null;
		// Picks a chapter from 1 to 81, drawing again until it differs from the one shown. catalog
		// must parse as an integer, or Integer.valueOf throws.
		int i = new Random().nextInt(81) + 1;
		if(i == Integer.valueOf(catalog)){
			rand = getRandomCatalog();
		}else{
			rand = String.valueOf(i);
		}
		return rand;
	}
	
	public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
		int textSize = 0;
		switch (seek.getId()) {
		case R.id.seekBar1:
			// Font size is progress plus 15, e.g. progress 5 gives 20 sp on all three views.
			textSize = seek.getProgress() + 15;
			tvOri.setTextSize(textSize);
			tvCn.setTextSize(textSize);
			tvEn.setTextSize(textSize);
			break;
    	case R.id.seekBar2:
    		light = seek.getProgress();
    		Window window = getWindow();
    		WindowManager.LayoutParams wl = window.getAttributes();
			// While dragging, brightness is light/255 with a floor of 0.01. For example, progress 51
			// gives 0.2 and progress 0 gives 0.01.
			wl.screenBrightness = light/255.0f < 0.01f ? 0.01f : light/255.0f;
    		window.setAttributes(wl);
    		
    		// After the window brightness is applied, the stored value is floored at 20: progress
    		// 10 sets about 0.039 on screen, but light becomes 20.
    		if(progress <= 20){
    			light = 20;
    		}else{
    			light = progress;
    		}
    		break;
    	default:
    		break;
		}
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seek) {
		switch (seek.getId()) {
		case R.id.seekBar1:
			// Persists the size only when the drag ends, using the same progress + 15 mapping.
			int textSize = seek.getProgress() + 15;
			this.savePreferences(Constants.TEXT_SIZE, textSize);  
			break;
    	case R.id.seekBar2:
    		this.savePreferences(Constants.LIGHT, light);  
    		Window window = getWindow();
    		WindowManager.LayoutParams wl = window.getAttributes();
    		// Reapplies the floored value, e.g. light 20 gives about 0.078, so a very dark drag
    		// brightens slightly on release.
    		wl.screenBrightness = light/255.0f;
    		window.setAttributes(wl);
    		this.savePreferences(Constants.LIGHT, light);  
    		break;
    	default:
    		break;
		}
	}
	
	public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
	
	/**
	 * Shared by both arrow buttons and reset to 0 after each interstitial attempt.
	 */
	int counter = 0;
	/**
	 * Each call replaces interstitial with a new instance and starts its load, discarding any
	 * earlier ad.
	 */
	protected void loadInterstitialAd() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

		AdRequest adRequest = new AdRequest.Builder()
				.build();

		interstitial.loadAd(adRequest);
	}
	
	public void displayInterstitial() {
		// An ad that has not finished loading is skipped, and a new load is requested in its
		// place.
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else {
			loadInterstitialAd();
		}
	}
}
