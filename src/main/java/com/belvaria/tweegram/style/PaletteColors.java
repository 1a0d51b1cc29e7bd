package com.belvaria.tweegram.style;

import android.content.Context;
import android.graphics.Color;

import com.belvaria.tweegram.utils.PackManager;

/**
 * Colors are numbered 1 to 25. getColorCount must match the highest case in getColor.
 */
public class PaletteColors 
{
	//general constants
	public static int getColorCount()
	{
		return 25;
	}
	
	
	//implementation of the palette
	public static int getColor(int n)
	{
		// Any n outside 1..25, including 0 and negatives, falls through and yields black, the same
		// as color 1.
		int palette = Color.BLACK; 
		
		switch(n)
		{
			//free colors
			case 1: palette = Color.rgb(0, 0, 0); break;//black
			case 2: palette = Color.rgb(255, 255, 255); break;//white
			case 3: palette = Color.rgb(255, 247, 190); break;//warmwhite 1
			case 4: palette = Color.rgb(193, 183, 122); break;//warmwhite 2
			
			//pro colors
			case 5: palette = Color.rgb(238, 168, 42); break;//yellow
			
			case 6: palette = Color.rgb(178, 52, 5); break;//brown 1
			case 7: palette = Color.rgb(178, 20, 5); break;//brown 2
			case 8: palette = Color.rgb(121, 16, 4); break;//brown 3
			case 9: palette = Color.rgb(93, 34, 35); break;//dark red brown
			
			case 10: palette = Color.rgb(103, 50, 33); break;//brownblack 1
			case 11: palette = Color.rgb(71, 55, 36); break;//brownblack 2
			case 12: palette = Color.rgb(49, 39, 31); break;//brownblack 3
			
			case 13: palette = Color.rgb(16, 31, 38); break;//darkblue 1
			case 14: palette = Color.rgb(18, 59, 73); break;//darkblue 2
			case 15: palette = Color.rgb(41, 84, 97); break;//darkblue 3
			
			case 16: palette = Color.rgb(66, 181, 56); break;//greenmatrixy
			case 17: palette = Color.rgb(220, 255, 240); break;//light green
			
			case 18: palette = Color.rgb(254, 233, 125); break;//PALETTE_UI_COLOR_YELLOW   
			case 19: palette = Color.rgb(239, 229, 9); break;//super yellow
			
			case 20: palette = Color.rgb(253, 101, 70); break;//PALETTE_UI_COLOR_ORANGE
			case 21: palette = Color.rgb(187, 0, 62); break;//dark red
			
			case 22: palette = Color.rgb(50, 38, 72); break;//darkviolet
			case 23: palette = Color.rgb(82, 90, 122); break;//very dark blue
			
			case 24: palette = Color.rgb(35, 39, 45); break;//dark gray
			case 25: palette = Color.rgb(107, 111, 102); break;//gray
		}
		return palette;
	}
	
	public static Boolean isColorUnlocked(int n,Context c)
	{
		Boolean result = Boolean.valueOf(false);
		
		//check billing for unlocking all colors
		if(PackManager.isPackPurchased("tweegram_customization_pack", c))
		{
			result =  Boolean.valueOf(true);
		}
		else
		{
			// Without the pack only numbers below 5 are unlocked. That covers colors 1 to 4, and
			// also 0 or negative values, which getColor maps to black.
			if(n < 5)
			{
				result =  Boolean.valueOf(true);
			}
		}
		
		return result;
	}
}
