/*
 * Fills the style screen's three option strips in the background: style thumbnails, then font
 * buttons, then color swatches. doInBackground builds each view off the UI thread and wraps it in
 * a small Runnable that the activity runs on the UI thread to attach it to its container, so items
 * appear one by one as they are posted. Each item carries its 1-based catalog index as its tag and
 * the matching click listener from StyleActivity, so a click can tell which option was picked.
 */
package com.belvaria.tweegram;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belvaria.tweegram.style.FontCatalog;
import com.belvaria.tweegram.style.PackCatalog;
import com.belvaria.tweegram.style.PaletteColors;
import com.belvaria.tweegram.utils.GeneralUtils;

class LoadOptionsTask extends AsyncTask<Void, Void, Void> {
	final StyleActivity activity;
	private Context context;

	public LoadOptionsTask(StyleActivity styleActivity, Context applicationContext) {
		activity = styleActivity;
		context = applicationContext;
	}
	
	@Override
	protected Void doInBackground(Void... params) {		
		// The call order here sets the order of the posted runnables, so each strip's items are
		// queued before the next strip starts.
		addStyleThumbnails();
		addFontButtons();
		addColorButtons();	
		return null;
	}
	
	private void addStyleThumbnails() {
		LinearLayout gn = (LinearLayout) activity.findViewById(R.id.gn);
		
		LinearLayout lastRow = null;
		// Positions run from 1 to the pack count inclusive, matching the 1-based index the catalog
		// and the tag use; a count of 0 adds nothing.
		for (int positionIndex = 1; positionIndex <= PackCatalog.getPackCount(); positionIndex++) {
		
			LinearLayout rowLayout = new LinearLayout(context);
			
			ImageView optionImageView = new ImageView(context);		
			optionImageView.setImageResource(PackCatalog.getPackDrawable(positionIndex, context));
			optionImageView.setLayoutParams(new LinearLayout.LayoutParams(GeneralUtils.dpToPixels(activity.getResources(), 60), GeneralUtils.dpToPixels(activity.getResources(), 60)));
			optionImageView.setTag(positionIndex);
			optionImageView.setTag(R.id.hsvgn, "fake");
			optionImageView.setOnClickListener(activity.thumbnailClickListener);
			optionImageView.setPadding(GeneralUtils.dpToPixels(activity.getResources(), 5), 0, GeneralUtils.dpToPixels(activity.getResources(), 5), 0);

			rowLayout.addView(optionImageView);
			
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			// The first row has no left neighbor, so only later rows get a RIGHT_OF rule pointing
			// at the previous row.
			if(lastRow != null) {
				layoutParams.addRule(RelativeLayout.RIGHT_OF, lastRow.getId());
			}
			layoutParams.width = GeneralUtils.dpToPixels(activity.getResources(), 60);
			rowLayout.setTag(2);
			
			// The view is built here but attached only when the UI thread runs this runnable.
			activity.runOnUiThread(new AddRowRunnable(this, gn, rowLayout, layoutParams));
			
			lastRow = rowLayout;	
		}

	}
	
	private void addColorButtons() {
		LinearLayout colorsLayout = (LinearLayout) activity.findViewById(R.id.colorsLayout);	
		for(int colorIndex = 1; colorIndex <= PaletteColors.getColorCount(); colorIndex++) {
			Button colorButton = new Button(context);
			colorButton.setLayoutParams(new LinearLayout.LayoutParams(GeneralUtils.dpToPixels(activity.getResources(), 50), GeneralUtils.dpToPixels(activity.getResources(), 50)));
			// The margins are set by reading back the params just assigned and then reassigning
			// them, so the 5dp side gaps take effect.
			LinearLayout.LayoutParams buttonLayoutParams = (LinearLayout.LayoutParams) colorButton.getLayoutParams();
			buttonLayoutParams.setMargins(GeneralUtils.dpToPixels(activity.getResources(), 5), 0, GeneralUtils.dpToPixels(activity.getResources(), 5), 0);
			colorButton.setLayoutParams(buttonLayoutParams);
			colorButton.setBackgroundColor(PaletteColors.getColor(colorIndex));
			colorButton.setTag(colorIndex);
			colorButton.setOnClickListener(activity.colorClickListener);
			
			activity.runOnUiThread(new AddButtonRunnable(this, colorsLayout, colorButton));
		}
	}
	
	private void addFontButtons() {
		LinearLayout fontsLayout = (LinearLayout) activity.findViewById(R.id.fontsLayout);		
		for(int fontIndex = 1; fontIndex <= FontCatalog.getFontCount(); fontIndex++) {
			
			LinearLayout fontLayout = new LinearLayout(context);
			fontLayout.setLayoutParams(new LinearLayout.LayoutParams(GeneralUtils.dpToPixels(activity.getResources(), 55), GeneralUtils.dpToPixels(activity.getResources(), 50)));
			fontLayout.setPadding(GeneralUtils.dpToPixels(activity.getResources(), 5), 0, GeneralUtils.dpToPixels(activity.getResources(), 5), 0);
			
			Button fontButton = new Button(context);
			fontButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			fontButton.setTypeface(FontCatalog.getTypeface(fontIndex, context));
			fontButton.setText("Aa");
			// The size is in raw pixels, so the "Aa" sample is 27px on every screen density.
			fontButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, 27);
			fontButton.setBackgroundColor(Color.rgb(120, 120, 120));
			fontButton.setTag(fontIndex);
			fontButton.setOnClickListener(activity.fontClickListener);
			
			fontLayout.addView(fontButton);

			activity.runOnUiThread(new AddFontRowRunnable(this, fontsLayout, fontLayout));
			
		}
	}
}
