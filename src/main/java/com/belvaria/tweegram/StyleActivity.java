/*
 * Runs the screen where a text message is styled over a 612x612 image and then shared. A NoteStyle
 * model holds the fonts, paints, bounds and alignment. The two refresh methods redraw the
 * background and text layers into separate ImageViews whenever the model, the user's photo or the
 * alignment changes, and createShareBitmap flattens both layers, plus an optional watermark, into
 * a JPEG. LoadOptionsTask fills the option strips, and the chosen font, color and reward pack
 * decide, through updateShareButton, whether the main button shares or opens the store. Photo
 * picking, cropping and the invite flow all return through onActivityResult.
 */
package com.belvaria.tweegram;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore.Images;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belvaria.tweegram.camera.CropImage;
import com.belvaria.tweegram.network.NewsletterService;
import com.belvaria.tweegram.style.FontCatalog;
import com.belvaria.tweegram.style.NoteStyle;
import com.belvaria.tweegram.style.PaletteColors;
import com.belvaria.tweegram.utils.GeneralUtils;
import com.belvaria.tweegram.utils.PackManager;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

public class StyleActivity extends Activity {
	
	/**
	 * Filesystem path of the picked or captured photo, handed to the crop screen by startCrop.
	 */
	String pickedImagePath;
	/**
	 * Cropped photo from the crop result; while it is null, the style's placeholder drawable is
	 * drawn in its place.
	 */
	Bitmap userBitmap;
	NoteStyle styleModel;
	String textMessage;
	/**
	 * Pack id checked by updateShareButton; sharing stays locked until PackManager reports this
	 * pack as purchased.
	 */
	String unlockReward = "";
	/**
	 * For font and color, 0 skips that analytics event on share; styleIndex is passed to
	 * NoteStyle.templateName.
	 */
	int styleIndex = 0;
	int fontIndex = 0;
	int colorIndex = 0;
	/**
	 * Slide state of each bar. The show and hide methods shift the current margin by a fixed
	 * offset, so these flags stop a repeated call from shifting it twice.
	 */
	Boolean editBarOpen = false;
	Boolean newsletterOpen = false;
	Boolean instagramOpen = false;
	View.OnTouchListener imageTouchListener = new ImageTouchListener(this);
	View.OnClickListener colorClickListener = new ColorClickListener(this);
	View.OnClickListener fontClickListener = new FontClickListener(this);
	View.OnClickListener backgroundClickListener = new BackgroundClickListener(this);
	View.OnClickListener thumbnailClickListener = new ThumbnailClickListener(this);
	/**
	 * Name of the camera capture file on external storage, read after request 1 and deleted after
	 * the crop result.
	 */
	String tempFileName = "tweegram.png";
	
	@Override
	protected void onStart() {
		super.onStart();
	}
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_style);

		// Read before refreshTextImage, which lays out this text.
		textMessage = getIntent().getStringExtra("com.belvaria.tweegram.TWEEGRAM_TEXT_MESSAGE");
		
		//set title font
		TextView tweegramTitle = (TextView) findViewById(R.id.tweegramTitle);
		tweegramTitle.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/JennaSue.ttf"));	
		
		ImageView textImageView = (ImageView) findViewById(R.id.textImageView);
		textImageView.setOnTouchListener(imageTouchListener);
		
		// Get style data model
		styleModel = new NoteStyle(1, getApplicationContext());
		
		// Draw stuff
		refreshBackground();
		// Both layers read styleModel, and the text layer also needs textMessage, so these calls
		// must come after that setup above.
		refreshTextImage();
		
		// The watermark visibility set here is what createShareBitmap checks later to decide
		// whether to stamp it.
		if(PackManager.isPackPurchased("tweegram_pro_pack", this)){
			//hide watermark if pro
			ImageView watermark = (ImageView) findViewById(R.id.watermarkTweegram);
			watermark.setVisibility(View.GONE);
		}
		
		// Sets the button's first Share or Store state from the default selection.
		updateShareButton();
		
		// Add all possible template options
		new LoadOptionsTask(this, getApplicationContext()).execute();
		
		// Setup nav bar
		FrameLayout navBar = (FrameLayout) findViewById(R.id.navBar);
		navBar.setOnTouchListener(new NavBarTouchListener(this));
		
		// Disable over-scrolling effect on options
		HorizontalScrollView hsvgn = (HorizontalScrollView) findViewById(R.id.hsvgn);		
		HorizontalScrollView colorScrollView = (HorizontalScrollView) findViewById(R.id.colorScrollView);		
		HorizontalScrollView fontScrollView = (HorizontalScrollView) findViewById(R.id.fontsScrollView);	
		// setOverScrollMode is looked up by reflection and any failure is swallowed, so the strips
		// keep the default over-scroll effect where the call cannot be made.
		try {
		  Method m = hsvgn.getClass().
		    getMethod("setOverScrollMode", int.class);
		  if (m != null) {
		    m.invoke(hsvgn, View.OVER_SCROLL_NEVER);
		    m.invoke(colorScrollView, View.OVER_SCROLL_NEVER);
		    m.invoke(fontScrollView, View.OVER_SCROLL_NEVER);
		  }
		} catch (Exception e) { }
		
	}
	
	public void shareAction(View view) {
		
		// The tag written by updateShareButton picks the mode: 1 opens the store screen, and any
		// other value shares.
		if(Integer.valueOf(view.getTag().toString()) == 1) {
			Intent intent = new Intent(getApplicationContext(), InfoActivity.class);
			this.startActivity(intent);
		} else { // share
			
			EasyTracker.getTracker().sendEvent("Style", "Share", NoteStyle.templateName(styleIndex), 0L);
			
			if(fontIndex != 0) {
				EasyTracker.getTracker().sendEvent("Font", "Share", "Font " + fontIndex, 0L);
			}
			
			if(colorIndex != 0) {
				EasyTracker.getTracker().sendEvent("Color", "Share", "Color " + colorIndex, 0L);
			}
			
			try {
				// The daily counter is raised before the image is written, so a failed save still
				// counts as a share.
				recordDailyShare();
				
				// Save image
				String path = Environment.getExternalStorageDirectory().toString();
			    OutputStream fOut = null;

			    Bitmap bitmapToShare = createShareBitmap();

			    // The same fixed file is overwritten on each share and passed to the chooser as a
			    // file URI.
			    File file = new File(path, "tweegram.jpg");
			    fOut = new FileOutputStream(file);
			    
			    // Quality 100 gives the least lossy JPEG; the stream is flushed and closed before
			    // the intent refers to the file.
			    bitmapToShare.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
			    fOut.flush();
			    fOut.close();
			    
			    // Share with user
				Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareIntent.setType("image/jpeg");				
				shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
				this.startActivity(Intent.createChooser(shareIntent, "Share your Tweegran:"));
			} catch (Exception e) {
				// Could not save file
				e.printStackTrace();
			}

		}
	}
	
	private void recordDailyShare() {
		// Calculate time at day granularity
		
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		int lastDayOpen = settings.getInt("tweegramLastDayOpen", 0);
		// Whole days since the Unix epoch in UTC: 172800000 ms becomes 172800 s, which is day 2.
		int dayToday = (int) (System.currentTimeMillis() / 1000 / 86400);

		// A stored 0 means no day has been recorded yet. Either that or a later day resets the
		// counter before the increment below, so the first share of a day stores 1.
		if (lastDayOpen == 0 || dayToday > lastDayOpen) {
			// Reset counter for a new day
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("tweegramsSharedToday", 0);
			editor.putInt("tweegramLastDayOpen", dayToday);
			editor.commit();
		}

		// Read again after the possible commit, so the reset value is the one used.
		int tweegramsToday = settings.getInt("tweegramsSharedToday", 0);
		tweegramsToday++;
	    SharedPreferences.Editor editor = settings.edit();
	    editor.putInt("tweegramsSharedToday", tweegramsToday);
	    editor.commit();
		
	}
	
	public void toggleEditBar(View view) {
		
		if(!editBarOpen) {
			
			FrameLayout editBar = (FrameLayout) findViewById(R.id.editBar);
			RelativeLayout.LayoutParams editBarLayout = (RelativeLayout.LayoutParams) editBar.getLayoutParams();
		
		    // Slides the bar from its current top margin down by 70dp. The animation writes the
		    // margin into the params, so the next toggle starts from the new position.
		    TopMarginAnimation topMarginAnimation = new TopMarginAnimation(this, editBar, editBarLayout.topMargin + GeneralUtils.dpToPixels(getResources(), 70), editBarLayout.topMargin );
		    editBar.startAnimation(topMarginAnimation);
		    
		    editBarOpen = true;
		    
		} else {
			
			FrameLayout editBar = (FrameLayout) findViewById(R.id.editBar);
			RelativeLayout.LayoutParams editBarLayout = (RelativeLayout.LayoutParams) editBar.getLayoutParams();
		
		    // Reverses the opening shift of 70dp and returns the option area to the style
		    // thumbnails.
		    TopMarginAnimation topMarginAnimation = new TopMarginAnimation(this, editBar, editBarLayout.topMargin - GeneralUtils.dpToPixels(getResources(), 70), editBarLayout.topMargin );
		    editBar.startAnimation(topMarginAnimation);
		    
		    editBarOpen = false;
		    showPanel(1);
		}
	
	}
	
	private void showNewsletterBar() {
		if(!newsletterOpen) {	
			LinearLayout newsletterBar = (LinearLayout) findViewById(R.id.newsLetter);
			RelativeLayout.LayoutParams newsletterBarLayout = (RelativeLayout.LayoutParams) newsletterBar.getLayoutParams();
		
		    // Shifts the bar 120dp down; hideNewsletterBar undoes exactly this offset.
		    TopMarginAnimation topMarginAnimation = new TopMarginAnimation(this, newsletterBar, newsletterBarLayout.topMargin + GeneralUtils.dpToPixels(getResources(), 120), newsletterBarLayout.topMargin );
		    newsletterBar.startAnimation(topMarginAnimation);
		    
		    newsletterOpen = true;
		}
	}
	
	final void hideNewsletterBar() {
		if(newsletterOpen) {
			LinearLayout newsletterBar = (LinearLayout) findViewById(R.id.newsLetter);
			RelativeLayout.LayoutParams newsletterBarLayout = (RelativeLayout.LayoutParams) newsletterBar.getLayoutParams();
		
		    TopMarginAnimation topMarginAnimation = new TopMarginAnimation(this, newsletterBar, newsletterBarLayout.topMargin - GeneralUtils.dpToPixels(getResources(), 120), newsletterBarLayout.topMargin );
		    newsletterBar.startAnimation(topMarginAnimation);
		    
		    newsletterOpen = false;
		    
		    // Closing the bar also dismisses the keyboard that the email field may have opened.
		    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		    EditText emailTextField = (EditText) findViewById(R.id.emailTextField);
			imm.hideSoftInputFromWindow(emailTextField.getWindowToken(), 0);	
		}
	}
	
	private void showInstagramBar() {
		if(!instagramOpen) {
		
			LinearLayout instagramBar = (LinearLayout) findViewById(R.id.igInvite);
			RelativeLayout.LayoutParams instagramBarLayout = (RelativeLayout.LayoutParams) instagramBar.getLayoutParams();
		
		    // Shifts the bar 110dp down; hideInstagramBar undoes exactly this offset.
		    TopMarginAnimation topMarginAnimation = new TopMarginAnimation(this, instagramBar, instagramBarLayout.topMargin + GeneralUtils.dpToPixels(getResources(), 110), instagramBarLayout.topMargin );
		    instagramBar.startAnimation(topMarginAnimation);
		    
		    instagramOpen = true;
		}
	}
	
	private void hideInstagramBar() {
		if(instagramOpen) {
			LinearLayout instagramBar = (LinearLayout) findViewById(R.id.igInvite);
			RelativeLayout.LayoutParams instagramBarLayout = (RelativeLayout.LayoutParams) instagramBar.getLayoutParams();
		
		    TopMarginAnimation topMarginAnimation = new TopMarginAnimation(this, instagramBar, instagramBarLayout.topMargin - GeneralUtils.dpToPixels(getResources(), 110), instagramBarLayout.topMargin );
		    instagramBar.startAnimation(topMarginAnimation);
		    
		    instagramOpen = false;
		}
	}
	
	public void subscribeToNewsletter(View view) {
		TextView emailTextField = (TextView) findViewById(R.id.emailTextField);
		// Only text accepted by GeneralUtils.isValidEmail is sent. The dialog cannot be cancelled
		// by the user, so it is handed to the callback along with the activity.
		if(GeneralUtils.isValidEmail(emailTextField.getText())) {
			String email = emailTextField.getText() + "";
			ProgressDialog loadingDialog = new ProgressDialog(this);
			loadingDialog.setCancelable(false);
			loadingDialog.setMessage("Loading...");
			loadingDialog.show();
			NewsletterService.subscribe(email, new NewsletterCallback(this, loadingDialog));

		} else {
			Toast toast = Toast.makeText(getApplicationContext(), "Please, insert a valid email address", Toast.LENGTH_SHORT);
			toast.show();
		}
	}
	
	public void inviteOnInstagram(View view) {
		Intent intent = new Intent(getApplicationContext(), InviteActivity.class);
		// Request code 2235 is matched in onActivityResult, where a true result grants the wall
		// pack.
		this.startActivityForResult(intent, 2235);
	}
	
	final void refreshBackground() {
	
		Bitmap backgroundBitmap = createBackgroundBitmap();		
		ImageView photoImageView = (ImageView) findViewById(R.id.imageView);
		photoImageView.setImageBitmap(backgroundBitmap);
		
	}
	
	private Bitmap createBackgroundBitmap() {
		
        // Layer order matters: the rotated photo or placeholder goes first and the template is
        // drawn over it, so the photo shows only through transparent template pixels.
        Bitmap backgroundBitmap = Bitmap.createBitmap(612, 612, Bitmap.Config.ARGB_8888);
        Canvas backgroundCanvas = new Canvas(backgroundBitmap);

        if (styleModel.hasOverlay) {
        	backgroundCanvas.save();
        	// The rotation is about the canvas origin, and restore undoes it so the template is
        	// drawn unrotated.
        	backgroundCanvas.rotate(styleModel.overlayRotation);
        	if(userBitmap != null) {
    			backgroundCanvas.drawBitmap(userBitmap, null, styleModel.overlayBounds, null);
    		} else {
    			backgroundCanvas.drawBitmap(BitmapFactory.decodeResource(getResources(), styleModel.placeholderDrawable), null, styleModel.overlayBounds, null);
    		}
        	backgroundCanvas.restore();
        }

        Bitmap templateBitmap = BitmapFactory.decodeResource(getResources(), styleModel.backgroundRes);
        Rect backgroundRect = new Rect(0, 0, 612, 612);
        backgroundCanvas.drawBitmap(templateBitmap, null, backgroundRect, null);	
		return backgroundBitmap;
	}
	
	final void refreshTextImage() {
		Bitmap textBitmap = createTextBitmap();		
		ImageView textImageView = (ImageView) findViewById(R.id.textImageView);
		textImageView.setImageBitmap(textBitmap);
	}
	
	private Bitmap createTextBitmap() {
		// The text frame size sets both the wrap width of the layouts and the size of the
		// offscreen bitmap, so text taller than the frame is clipped.
		int textFrameWidth = styleModel.textBounds.right - styleModel.textBounds.left;
        int textFrameHeight = styleModel.textBounds.bottom - styleModel.textBounds.top;
        
        Bitmap textBitmap = Bitmap.createBitmap(612, 612, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textBitmap);
        
        Bitmap offscreenBitmap = Bitmap.createBitmap(textFrameWidth, textFrameHeight, Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);
        
		// The outline paint, when present, is drawn first so the fill paint below lands on top of
		// it.
		if(styleModel.outlinePaint != null) {
			StaticLayout outline = new StaticLayout(textMessage, styleModel.outlinePaint, textFrameWidth, styleModel.alignment, styleModel.lineSpacing, 0, false);	
			outline.draw(offscreenCanvas);
		}

		StaticLayout text = new StaticLayout(textMessage, styleModel.textPaint, textFrameWidth, styleModel.alignment, styleModel.lineSpacing, 0, false);	
		text.draw(offscreenCanvas);
		
        canvas.save();
        // Rotating before translating moves the frame along the rotated axes, and the rotation
        // pivots on the bitmap's top-left corner rather than on the frame.
        canvas.rotate(styleModel.rotation);
        canvas.translate(styleModel.textBounds.left, styleModel.textBounds.top);
        canvas.drawBitmap(offscreenBitmap, 0, 0, null);
        canvas.restore();
		
		return textBitmap;
	}
	
	private Bitmap createShareBitmap() {
		
		Bitmap shareBitmap = Bitmap.createBitmap(612, 612, Bitmap.Config.ARGB_8888);
        Canvas shareCanvas = new Canvas(shareBitmap);
        
        // Rebuilds both layers from the model instead of reading the ImageViews, so the output is
        // always the full 612x612 size.
        Bitmap backgroundBitmap = createBackgroundBitmap();
        Rect backgroundRect = new Rect(0, 0, 612, 612);
        shareCanvas.drawBitmap(backgroundBitmap, null, backgroundRect, null);
        
        Bitmap textBitmap = createTextBitmap();
        Rect textRect = new Rect(0, 0, 612, 612);
        shareCanvas.drawBitmap(textBitmap, null, textRect, null);
        
        // Add watermark
        ImageView watermark = (ImageView) findViewById(R.id.watermarkTweegram);
        // The watermark is stamped only while it is visible, and onCreate hides it when the pro
        // pack is purchased.
        if(watermark.getVisibility() == View.VISIBLE) {
	        Bitmap watermarkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.watermark);
			shareCanvas.drawBitmap(watermarkBitmap, null, textRect, null);
        }
		
		return shareBitmap;
	}
	
	/**
	 * Each font size or alignment change redraws only the text layer and leaves the background
	 * untouched.
	 */
	public void increaseFontSize(View view) {
		styleModel.increaseFontSize();
		refreshTextImage();
	}
	
	public void decreaseFontSize(View view) {		
		styleModel.decreaseFontSize();
		refreshTextImage();
	}
	
	public void alignToLeft(View view) {		
		// ALIGN_NORMAL and ALIGN_OPPOSITE depend on text direction, so left and right swap for
		// right-to-left text.
		styleModel.alignment = Layout.Alignment.ALIGN_NORMAL;
		refreshTextImage();
	}
	
	public void alignToCenter(View view) {		
		styleModel.alignment = Layout.Alignment.ALIGN_CENTER;
		refreshTextImage();
	}
	
	public void alignToRight(View view) {		
		styleModel.alignment = Layout.Alignment.ALIGN_OPPOSITE;
		refreshTextImage();
	}
	
	public void openColorsSelector(View view) {
		showPanel(3);
	}
	
	public void openFontsSelector(View view) {
		showPanel(2);
	}
	
	final void updateShareButton() {
		ImageView buyOverlayView = (ImageView) findViewById(R.id.buyOverlayView);
		Button shareButton = (Button) findViewById(R.id.shareButton);
		// Sharing needs all three: the chosen color unlocked, the chosen font unlocked and the
		// reward pack purchased.
		if(PaletteColors.isColorUnlocked(colorIndex, this.getApplicationContext()) && FontCatalog.isFontUnlocked(fontIndex, this.getApplicationContext()) && PackManager.isPackPurchased(unlockReward, this.getApplicationContext())) {
			buyOverlayView.setVisibility(View.GONE);
			shareButton.setText("Share");
			// Tag 2 makes shareAction share; tag 1 below makes it open InfoActivity.
			shareButton.setTag(2);		
			
			hideNewsletterBar();
			hideInstagramBar();
			
		} else {
			buyOverlayView.setVisibility(View.VISIBLE);
			shareButton.setText("Store");
			shareButton.setTag(1);
			
			// When only the pack is locked, its action decides which free-unlock bar to show, and
			// the other bar is hidden in each branch, so the two never show together.
			if(FontCatalog.isFontUnlocked(fontIndex, this) && PaletteColors.isColorUnlocked(colorIndex, this)) {
				if(PackManager.getPackAction(unlockReward).equals("get_free_newsletter")) {
					hideInstagramBar();
					showNewsletterBar();
				} else if(PackManager.getPackAction(unlockReward).equals("get_free_instagram")) {
					hideNewsletterBar();
					showInstagramBar();
				} else {
					hideNewsletterBar();
					hideInstagramBar();
				}
			} else {
				hideNewsletterBar();
				hideInstagramBar();
			}
		}
	}
	
/**
 * 1 shows the style thumbnails, 2 the fonts and 3 the colors; any other value leaves the
 * visibility unchanged.
 */
public void showPanel(int optionIndex) {
		
		HorizontalScrollView hsvgn = (HorizontalScrollView) findViewById(R.id.hsvgn);
		HorizontalScrollView colorScrollView = (HorizontalScrollView) findViewById(R.id.colorScrollView);
		HorizontalScrollView fontsScrollView = (HorizontalScrollView) findViewById(R.id.fontsScrollView);
		
		switch(optionIndex) {
			case 1: 
				hsvgn.setVisibility(View.VISIBLE);
				colorScrollView.setVisibility(View.GONE);
				fontsScrollView.setVisibility(View.GONE);
				break;
			case 2:
				hsvgn.setVisibility(View.GONE);
				colorScrollView.setVisibility(View.GONE);
				fontsScrollView.setVisibility(View.VISIBLE);
				break;
			case 3:
				hsvgn.setVisibility(View.GONE);
				colorScrollView.setVisibility(View.VISIBLE);
				fontsScrollView.setVisibility(View.GONE);
				break;
		}
		
	}
	
	final void showPickImageDialog() {
		
		String[] options = {"Take Picture", "Explore Gallery"};
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.select_dialog_item, options);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		builder.setTitle("Select Picture");
		// Row 0 of the list is Take Picture and row 1 is Explore Gallery; PickImageListener
		// receives that position.
		builder.setAdapter(adapter, new PickImageListener(this));
		
		AlertDialog dialog = builder.create();
		dialog.show();
		
	}
	
	private void startCrop() {
		
		try {
            Intent intent = new Intent(getApplicationContext(), CropImage.class);
            // Asks for a square 500x500 crop returned as bitmap data, which the request 3 branch
            // reads from the extras.
            intent.putExtra("image-path", pickedImagePath);
            intent.putExtra("scale", true);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 500);
            intent.putExtra("outputY", 500);
            intent.putExtra("return-data", true);
            // Exceptions are only printed, so a failed launch leaves the current photo in place.
            startActivityForResult(intent, 3);
        } catch(Exception e) {
        	e.printStackTrace();
        }
	}
		
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		
		// If the user managed to pick a photo
		if (resultCode == RESULT_OK) {
			
			// Request 2 brings a URI in the data intent, which is resolved to a file path before
			// cropping.
			if(requestCode == 2) {		
				
				pickedImagePath = getImagePath(data.getData());
			
				startCrop();
				
			} else if (requestCode == 1) {
				
				// Request 1 carries no URI; the photo is read from the fixed temp file on external
				// storage.
				File f = new File(Environment.getExternalStorageDirectory(), tempFileName);
				Uri pickedImageUri = Uri.fromFile(f);
				pickedImagePath = pickedImageUri.getPath();
				
				startCrop();
				
			} else if (requestCode == 3) {
				
				Bundle extras = data.getExtras();
				// The cropped bitmap replaces any earlier photo and the background is redrawn; the
				// temp file is then removed if it exists.
				userBitmap = extras.getParcelable("data");
				
				refreshBackground();
				
				// Delete temp file
				File f = new File(Environment.getExternalStorageDirectory(), tempFileName);
				if(f.exists()) {
					f.delete();
				}
				
			} else if(requestCode == 2235) {
				
				// A missing extra counts as false, so only an explicit true grants the pack and
				// re-evaluates the share button.
				boolean resolved = data.getBooleanExtra("result", false);
				
				if (resolved) {
					PackManager.addPurchasedPack("tweegram_wall_pack", getApplicationContext());
					updateShareButton();
				}
				
			}
		}	
	}
		
	private String getImagePath(Uri uri) {
		String result;
		Cursor cursor = null;
		try {
			// Reads the media DATA column for the URI; any failure, including a null cursor, falls
			// back to the URI's own path.
			cursor = getContentResolver().query(uri, null, null, null, null);
			cursor.moveToFirst();
			int idx = cursor.getColumnIndex(Images.ImageColumns.DATA);
			result = cursor.getString(idx);
		} catch(Exception e) {
			result = uri.getPath();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return result;
	}
	
	private void closeWithTransition() {
		// Finishes first, then overrides the transition so the slide animation applies to this
		// close.
		finish();
		overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent msg) {
	 
	    // The Back key is handled on release, so the custom slide transition replaces the default
	    // exit.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	        closeWithTransition();
	        return true;
	    }
	 
	    return super.onKeyUp(keyCode, msg);
	}	
	
}
