package com.belvaria.tweegram;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * The picture dialog's choices: 0 takes a picture into the temp file (request code 1), 1 picks
 * one from the gallery (request code 2).
 */
class PickImageListener implements DialogInterface.OnClickListener {
	final StyleActivity activity;

	PickImageListener(StyleActivity styleActivity) {
		activity = styleActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), activity.tempFileName)));
			activity.startActivityForResult(intent, 1);
		} else {
			activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
		}
	}
}
