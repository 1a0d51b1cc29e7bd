// Stand-in for Android's media provider (MediaStore, authority "media"), which the host here does
// not have. It takes the one call that the platform makes for an app that targets an SDK below 30
// and hands a file:// Uri to another app: "scan_file" gives the file an id, the same one each time
// it is scanned, and answers its content://media/external/images/media/<id> Uri under EXTRA_STREAM.
package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;

public class MediaProviderStandIn extends ContentProvider {
	private final ArrayList<String> scanned = new ArrayList<String>();

	@Override
	public Bundle call(String method, String path, Bundle extras) {
		if (!"scan_file".equals(method)) {
			return null;
		}
		if (!scanned.contains(path)) {
			scanned.add(path);
		}
		Bundle answer = new Bundle();
		answer.putParcelable(Intent.EXTRA_STREAM,
				Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(scanned.indexOf(path) + 1)));
		return answer;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
