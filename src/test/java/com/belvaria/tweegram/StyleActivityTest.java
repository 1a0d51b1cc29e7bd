/*
 * Tests the editor screen, where the text is laid on a template, with native graphics so that
 * bitmaps hold real pixels. openEditor reaches the editor from the main screen's Next and waits
 * until the 25 colour options exist, because the option strips fill only after the looper runs.
 * chooseTemplate opens a pack row (row 1 holds the free templates, row 2 the pro ones) and taps a
 * template by its tag. tap, share and tapPicture press an option, read the share button's label
 * and send a tap to the picture. runCrop and writeImage run CropImage on a JPEG of known colours,
 * both for the photo slot and for CropImage on its own.
 */
package com.belvaria.tweegram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvaria.tweegram.camera.CropImage;
import com.belvaria.tweegram.utils.GeneralUtils;
import com.belvaria.tweegram.utils.PackManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StyleActivityTest {
	/**
	 * Only the newsletter test sets it, and stopServer stops it after that test.
	 */
	ReplacementServer server;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	/** The editor as the main screen's Next starts it, with its options loaded. */
	static StyleActivity openEditor() {
		MainActivity main = MainActivityTest.launch();
		((EditText) main.findViewById(R.id.tweegramText)).setText("Hello from Tweegram");
		// Next carries the text to the editor, and the editor is built from that started intent
		// with its extras.
		main.goNext(null);
		StyleActivity editor = Robolectric.buildActivity(StyleActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		LinearLayout colors = editor.findViewById(R.id.colorsLayout);
		// Having 25 colour children is taken as the sign that the editor's options are built.
		Host.until(() -> colors.getChildCount() == 25);
		return editor;
	}

	static LinearLayout packRow(StyleActivity editor, int pack) {
		// Pack rows are the children of layout gn in order, so pack n is child n-1; pack 1 is
		// child 0.
		return (LinearLayout) ((LinearLayout) editor.findViewById(R.id.gn)).getChildAt(pack - 1);
	}

	/** Opens the pack's row and taps one of its templates. */
	static void chooseTemplate(StyleActivity editor, int pack, int template) {
		LinearLayout row = packRow(editor, pack);
		// A closed row holds only its header at index 0, and clicking the header opens it and adds
		// the thumbnails. An open row is left alone, because a second header click closes it
		// again.
		if (row.getChildCount() == 1) {
			row.getChildAt(0).performClick();
		}
		// Thumbnails start at index 1 and carry their template number as an Integer tag, so the
		// boxed template number compares equal; every match is clicked.
		for (int i = 1; i < row.getChildCount(); i++) {
			if (row.getChildAt(i).getTag().equals(template)) {
				row.getChildAt(i).performClick();
			}
		}
	}

	static void tap(View options, int number) {
		// Each option carries its number as an Integer tag, so findViewWithTag finds it by that
		// number.
		options.findViewWithTag(number).performClick();
	}

	static String share(StyleActivity editor) {
		return ((Button) editor.findViewById(R.id.shareButton)).getText().toString();
	}

	static void tapPicture(StyleActivity editor) {
		View picture = editor.findViewById(R.id.textImageView);
		long now = SystemClock.uptimeMillis();
		// A down and then an up at the same point 50 ms later make one tap on the picture.
		picture.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		picture.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
	}

	@Test
	public void opensWithTheTextOnTemplateOneAndShareEnabled() {
		StyleActivity editor = openEditor();
		assertEquals("Hello from Tweegram", editor.textMessage);
		assertEquals(R.drawable.airmail_bg, editor.styleModel.backgroundRes);
		Bitmap text = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.textImageView)).getDrawable()).getBitmap();
		assertEquals(612, text.getWidth());
		// countPixels samples every other pixel in both directions, so more than 100 exact black
		// samples show that the text was drawn onto the 612-pixel-wide picture.
		assertTrue(countPixels(text, Color.BLACK) > 100);
		assertEquals("Share", share(editor));
		assertEquals(View.GONE, editor.findViewById(R.id.buyOverlayView).getVisibility());
	}

	@Test
	public void aProTemplateTurnsShareIntoStoreAndAFreeOneBack() {
		StyleActivity editor = openEditor();
		chooseTemplate(editor, 2, 4);
		assertEquals(4, editor.styleIndex);
		// Template 4 needs the pro pack, so share turns into Store and the buy overlay shows;
		// picking free template 2 switches share back and loads the blackboard background.
		assertEquals("tweegram_pro_pack", editor.unlockReward);
		assertEquals("Store", share(editor));
		assertEquals(View.VISIBLE, editor.findViewById(R.id.buyOverlayView).getVisibility());

		chooseTemplate(editor, 1, 2);
		assertEquals(R.drawable.blackboard_bg, editor.styleModel.backgroundRes);
		assertEquals("Share", share(editor));
	}

	@Test
	public void lockedFontsAndColoursTurnShareIntoStore() {
		StyleActivity editor = openEditor();
		View fonts = editor.findViewById(R.id.fontsLayout);
		View colors = editor.findViewById(R.id.colorsLayout);
		editor.openFontsSelector(null);
		assertTrue(fonts.isShown());
		// Font 5 and colour 5 are locked while font 1 and colour 2 are free, and colour 2 sets the
		// paint to white.
		tap(fonts, 5);
		assertEquals("Store", share(editor));
		tap(fonts, 1);
		assertEquals("Share", share(editor));

		editor.openColorsSelector(null);
		assertTrue(colors.isShown());
		tap(colors, 5);
		assertEquals("Store", share(editor));
		tap(colors, 2);
		assertEquals("Share", share(editor));
		assertEquals(Color.WHITE, editor.styleModel.textPaint.getColor());

		// A new template keeps the chosen colour.
		chooseTemplate(editor, 1, 3);
		assertEquals(Color.WHITE, editor.styleModel.textPaint.getColor());
	}

	@Test
	public void sizeAndAlignmentButtonsRedrawTheText() {
		StyleActivity editor = openEditor();
		ImageView text = editor.findViewById(R.id.textImageView);
		float size = editor.styleModel.textPaint.getTextSize();
		Object before = text.getDrawable();
		editor.increaseFontSize(null);
		// Each press moves the size by 2, so one increase and two decreases leave size - 2; for
		// example 30 goes to 32, then 30, then 28. The new drawable shows that the text was
		// redrawn.
		assertEquals(size + 2, editor.styleModel.textPaint.getTextSize(), 0);
		assertNotSame(before, text.getDrawable());
		editor.decreaseFontSize(null);
		editor.decreaseFontSize(null);
		assertEquals(size - 2, editor.styleModel.textPaint.getTextSize(), 0);
		editor.alignToRight(null);
		// Right alignment maps to ALIGN_OPPOSITE, and left to ALIGN_NORMAL.
		assertEquals(Layout.Alignment.ALIGN_OPPOSITE, editor.styleModel.alignment);
		editor.alignToCenter(null);
		assertEquals(Layout.Alignment.ALIGN_CENTER, editor.styleModel.alignment);
		editor.alignToLeft(null);
		assertEquals(Layout.Alignment.ALIGN_NORMAL, editor.styleModel.alignment);
	}

	@Test
	public void shareWritesTheJpegAndSendsTheChooserAndStoreOpensTheStore() throws Exception {
		StyleActivity editor = openEditor();
		// Share writes tweegram.jpg to external storage and starts a chooser around a send intent
		// of type image/jpeg; the file is read back to check that it is the 612-pixel-wide
		// picture.
		editor.shareAction(editor.findViewById(R.id.shareButton));
		Intent chooser = shadowOf(editor).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/jpeg", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		Bitmap shared = BitmapFactory.decodeStream(new FileInputStream(stream.getPath()));
		assertEquals(612, shared.getWidth());
		assertEquals(new File(Environment.getExternalStorageDirectory(), "tweegram.jpg").getPath(), stream.getPath());

		// Template 80 in row 4 is locked, so the same button must open the store instead.
		chooseTemplate(editor, 4, 80);
		editor.shareAction(editor.findViewById(R.id.shareButton));
		assertEquals(InfoActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theNewsletterUnlocksTheColourPack() throws Exception {
		server = new ReplacementServer(ReplacementServer.PORT).start();
		StyleActivity editor = openEditor();
		// Template 40 in row 3 opens the newsletter form. An invalid address only gets a toast; a
		// valid one ends with the colour pack recorded, the form closed and that address as the
		// server's only subscriber.
		chooseTemplate(editor, 3, 40);
		assertTrue(editor.newsletterOpen);
		EditText email = editor.findViewById(R.id.emailTextField);
		email.setText("not an address");
		editor.subscribeToNewsletter(null);
		assertEquals("Please, insert a valid email address", ShadowToast.getTextOfLatestToast());

		email.setText("reader@example.com");
		editor.subscribeToNewsletter(null);
		Host.until(() -> PackManager.isPackPurchased("tweegram_color_pack", editor));
		assertEquals("Share", share(editor));
		assertFalse(editor.newsletterOpen);
		assertEquals("[reader@example.com]", server.subscribers().toString());
	}

	@Test
	public void theInviteResultUnlocksTheWallPack() {
		StyleActivity editor = openEditor();
		// Template 91 in row 5 opens the Instagram offer, and a true result extra from the invite
		// screen records the wall pack and closes the offer.
		chooseTemplate(editor, 5, 91);
		assertTrue(editor.instagramOpen);
		assertEquals("Store", share(editor));
		editor.inviteOnInstagram(null);
		Intent invite = shadowOf(editor).getNextStartedActivityForResult().intent;
		assertEquals(InviteActivity.class.getName(), invite.getComponent().getClassName());
		shadowOf(editor).receiveResult(invite, Activity.RESULT_OK, new Intent().putExtra("result", true));
		assertTrue(PackManager.isPackPurchased("tweegram_wall_pack", editor));
		assertEquals("Share", share(editor));
		assertFalse(editor.instagramOpen);
	}

	@Test
	public void aGalleryPhotoIsCroppedIntoThePhotoSlot() throws Exception {
		StyleActivity editor = openEditor();
		// Template 11 in the pro row has a photo slot, and item 1 of the picture dialog is the
		// gallery, a pick from the external images Uri.
		chooseTemplate(editor, 2, 11);
		tapPicture(editor);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(dialog).clickOnItem(1);
		Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

		File photo = writeImage(800, 600, 0);
		// The picked file's path reaches CropImage as image-path, and handing the crop result back
		// leaves a 500 by 500 bitmap cut from an 800 by 600 photo.
		shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		Intent crop = shadowOf(editor).getNextStartedActivityForResult().intent;
		assertEquals(photo.getPath(), crop.getStringExtra("image-path"));
		Intent result = runCrop(crop, Activity.RESULT_OK);
		shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, result);
		assertEquals(500, editor.userBitmap.getWidth());
		assertEquals(500, editor.userBitmap.getHeight());
	}

	@Test
	public void aCameraPhotoIsCroppedIntoThePhotoSlotAndItsTempFileDeleted() throws Exception {
		// The media provider is registered so that the capture's output Uri can come from the
		// media authority.
		Host.provideMedia();
		StyleActivity editor = openEditor();
		chooseTemplate(editor, 2, 11);
		tapPicture(editor);
		// Item 0 is the camera, which is started for result with request code 1.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		ShadowActivity.IntentForResult capture = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
		assertEquals(1, capture.requestCode);
		assertEquals("media", capture.intent.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getAuthority());

		File temp = new File(Environment.getExternalStorageDirectory(), editor.tempFileName);
		// The test puts the photo in the temp file the editor named; the capture result carries no
		// intent because the photo already sits at the output Uri, and after the crop the editor
		// must delete that file.
		Files.copy(writeImage(800, 600, 0).toPath(), temp.toPath(), StandardCopyOption.REPLACE_EXISTING);
		shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK, null);
		Intent crop = shadowOf(editor).getNextStartedActivityForResult().intent;
		assertEquals(temp.getPath(), crop.getStringExtra("image-path"));
		shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, runCrop(crop, Activity.RESULT_OK));
		assertEquals(500, editor.userBitmap.getWidth());
		assertEquals(500, editor.userBitmap.getHeight());
		assertFalse(temp.exists());
	}

	@Test
	public void backClosesTheEditor() {
		StyleActivity editor = openEditor();
		// A back key-up alone must finish the editor.
		editor.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(editor.isFinishing());
	}

	@Test
	public void onePackIsOpenAtATimeAndTheStripScrollsToIt() {
		StyleActivity editor = openEditor();
		// Thumbnails are 60 dp, and row widths are counted in thumbnails converted to pixels.
		int thumbnail = GeneralUtils.dpToPixels(editor.getResources(), 60);
		LinearLayout free = packRow(editor, 1);
		LinearLayout pro = packRow(editor, 2);
		// Opening the free row gives 24 children. Opening the pro row closes the free row to its
		// header once a second of looper time passes, sets the pro row to 18 thumbnails wide, and
		// scrolls the strip by one thumbnail, the width of the closed free row before it.
		free.getChildAt(0).performClick();
		assertEquals(24, free.getChildCount());
		pro.getChildAt(0).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(1, free.getChildCount());
		assertEquals(thumbnail, free.getLayoutParams().width);
		assertEquals(18, pro.getChildCount());
		assertEquals(18 * thumbnail, pro.getLayoutParams().width);
		assertEquals(thumbnail, editor.findViewById(R.id.hsvgn).getScrollX());

		// A click on an open row's header closes it back to one thumbnail wide.
		pro.getChildAt(0).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(1, pro.getChildCount());
		assertEquals(thumbnail, pro.getLayoutParams().width);
	}

	@Test
	public void onlyATemplateWithAPhotoSlotTakesATapOnThePicture() {
		StyleActivity editor = openEditor();
		// Template one has no photo slot, so the tap opens no dialog, while template 17 in the pro
		// row has one and shows the dialog.
		tapPicture(editor);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		chooseTemplate(editor, 2, 17);
		tapPicture(editor);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void cropImageTurnsThePhotoUprightByItsExifOrientation() throws Exception {
		// A 200 by 100 picture marked ORIENTATION_ROTATE_90 is cropped to 500 by 500, and the
		// colours are sampled near the top and bottom middle.
		File photo = writeImage(200, 100, ExifInterface.ORIENTATION_ROTATE_90);
		Intent data = runCrop(new Intent().putExtra("image-path", photo.getPath()).putExtra("outputX", 500).putExtra("outputY", 500), Activity.RESULT_OK);
		Bitmap cropped = data.getParcelableExtra("data");
		// The left half (red) is on top once the picture is turned 90 degrees clockwise.
		assertTrue(Color.red(cropped.getPixel(250, 20)) > 200 && Color.blue(cropped.getPixel(250, 20)) < 60);
		assertTrue(Color.blue(cropped.getPixel(250, 480)) > 200 && Color.red(cropped.getPixel(250, 480)) < 60);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.LEGACY)
	public void cropImageKeepsItsResultWhenScalingAloneFitsTheSlot() throws Exception {
		// This mode's Bitmap.createBitmap hands back its source when the crop covers all of it.
		File photo = writeImage(1000, 1000, 0);
		// With no output size given, a square 1000 by 1000 picture needs scaling alone, and the
		// bitmap returned must not be recycled.
		Bitmap cropped = runCrop(new Intent().putExtra("image-path", photo.getPath()), Activity.RESULT_OK).getParcelableExtra("data");
		assertFalse(cropped.isRecycled());
	}

	@Test
	public void cropImageCancelsWhenTheImageCannotBeRead() throws Exception {
		// An empty file and a path that does not exist must both end CropImage with
		// RESULT_CANCELED.
		File notAnImage = File.createTempFile("photo", ".jpg");
		runCrop(new Intent().putExtra("image-path", notAnImage.getPath()), Activity.RESULT_CANCELED);
		runCrop(new Intent().putExtra("image-path", "/no/such/photo.jpg"), Activity.RESULT_CANCELED);
	}

	static Intent runCrop(Intent intent, int expectedResult) {
		// CropImage works in the background, so the helper waits until it finishes, checks its
		// result code and returns its result intent.
		CropImage crop = Robolectric.buildActivity(CropImage.class, intent).setup().get();
		Host.until(crop::isFinishing);
		assertEquals(expectedResult, shadowOf(crop).getResultCode());
		return shadowOf(crop).getResultIntent();
	}

	/** A JPEG whose left half is red and right half blue, with the given EXIF orientation. */
	static File writeImage(int width, int height, int orientation) throws Exception {
		// The picture is filled blue, then clipped to the left half and filled red, so columns
		// below width/2 are red; for a width of 200 that is columns 0 to 99. JPEG at quality 95
		// changes the colours slightly, which is why the checks use thresholds.
		Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		canvas.drawColor(Color.BLUE);
		canvas.clipRect(0, 0, width / 2, height);
		canvas.drawColor(Color.RED);
		File file = File.createTempFile("photo", ".jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			image.compress(Bitmap.CompressFormat.JPEG, 95, out);
		}
		// An orientation of 0 writes no EXIF tag; any other value is stored in TAG_ORIENTATION and
		// saved into the same file.
		if (orientation != 0) {
			ExifInterface exif = new ExifInterface(file.getPath());
			exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
			exif.saveAttributes();
		}
		return file;
	}

	static int countPixels(Bitmap bitmap, int color) {
		int count = 0;
		// A step of 2 in each direction samples a quarter of the pixels, and only exact ARGB
		// matches count, so blended edge pixels are not counted.
		for (int x = 0; x < bitmap.getWidth(); x += 2) {
			for (int y = 0; y < bitmap.getHeight(); y += 2) {
				count += bitmap.getPixel(x, y) == color ? 1 : 0;
			}
		}
		return count;
	}
}
