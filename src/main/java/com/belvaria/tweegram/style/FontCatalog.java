/*
 * Maps 1-based font numbers to typefaces loaded from the app's assets, and decides which numbers a
 * user may pick. getFontCount gives the upper bound 43 for loops over getTypeface, whose switch
 * covers exactly 1 to 43. isFontUnlocked gates those same numbers on a purchase check through
 * PackManager.
 */
package com.belvaria.tweegram.style;

import android.content.Context;
import android.graphics.Typeface;

import com.belvaria.tweegram.utils.PackManager;

public class FontCatalog 
{
	/**
	 * Callers iterating fonts should run from 1 through this value inclusive, since getTypeface
	 * has no case 0. Keep it equal to the highest case when adding a font.
	 */
	public static int getFontCount()
    {
    	return 43;
    }
    
    /**
     * Builds a new Typeface from the asset file for the given number on every call, with nothing
     * cached here, so repeated lookups read the file again. The Context is used only for its
     * AssetManager.
     */
    public static Typeface getTypeface(int style,Context c)
    {
        Typeface result = null;
            
            // Each of the numbers 1 to 43 maps to one file under fonts/. The extensions differ
            // (.ttf, .otf and the .ttc collection at 18), and createFromAsset takes the path
            // exactly as written.
            switch(style) 
            {
            case 1:  result = Typeface.createFromAsset( c.getAssets(), "fonts/Airstream.ttf" );break;
            case 2:  result = Typeface.createFromAsset( c.getAssets(), "fonts/vtks.ttf" );break;
            case 3:  result = Typeface.createFromAsset( c.getAssets(), "fonts/Anilin_bold.ttf" );break;
            case 4:  result = Typeface.createFromAsset( c.getAssets(), "fonts/Coolvetica.ttf" );break;
            case 5:  result = Typeface.createFromAsset( c.getAssets(), "fonts/Duality.ttf" );break;
            case 6:  result = Typeface.createFromAsset( c.getAssets(), "fonts/Edosz.ttf" );break;
            case 7: result = Typeface.createFromAsset( c.getAssets(), "fonts/Gruenewald.ttf" );break;
			case 8:  result = Typeface.createFromAsset( c.getAssets(), "fonts/HandTest.ttf" );break;
            case 9: result = Typeface.createFromAsset( c.getAssets(), "fonts/Headthinker.ttf" );break;
            case 10: result = Typeface.createFromAsset( c.getAssets(), "fonts/Huxtable.ttf" );break;
            
            case 11: result = Typeface.createFromAsset( c.getAssets(), "fonts/Janitor.ttf" );break;
            case 12: result = Typeface.createFromAsset( c.getAssets(), "fonts/JellykaWesternPrincess.ttf" );break;
            case 13: result = Typeface.createFromAsset( c.getAssets(), "fonts/JennaSue.ttf" );break;
            case 14: result = Typeface.createFromAsset( c.getAssets(), "fonts/LittleDaysAlt.ttf" );break;
            case 15: result = Typeface.createFromAsset( c.getAssets(), "fonts/Lobster.otf" );break;
            case 16: result = Typeface.createFromAsset( c.getAssets(), "fonts/Maksukehoitus.ttf" );break;
        	case 17: result = Typeface.createFromAsset( c.getAssets(), "fonts/MonospaceTypewriter.ttf" );break;
        	case 18: result = Typeface.createFromAsset( c.getAssets(), "fonts/OriyaMN.ttc" );break;
        	case 19: result = Typeface.createFromAsset( c.getAssets(), "fonts/Pacifico.ttf" );break;
        	case 20: result = Typeface.createFromAsset( c.getAssets(), "fonts/Payday.ttf" );break;
            
            case 21: result = Typeface.createFromAsset( c.getAssets(), "fonts/Rawen.ttf" );break;
            case 22: result = Typeface.createFromAsset( c.getAssets(), "fonts/RomanAntique.ttf" );break;
            case 23: result = Typeface.createFromAsset( c.getAssets(), "fonts/TalvezAssim.ttf" );break;
            case 24: result = Typeface.createFromAsset( c.getAssets(), "fonts/TeamSpirit.ttf" );break;
            case 25: result = Typeface.createFromAsset( c.getAssets(), "fonts/Timoteo.ttf" );break;
            case 26: result = Typeface.createFromAsset( c.getAssets(), "fonts/Tondu.ttf" );break;
        	case 27: result = Typeface.createFromAsset( c.getAssets(), "fonts/VoorReg.otf" );break;
        	case 28: result = Typeface.createFromAsset( c.getAssets(), "fonts/Yesteryear.ttf" );break;
        	
        	case 29: result = Typeface.createFromAsset( c.getAssets(), "fonts/ahundredmiles.ttf" );break;
        	case 30: result = Typeface.createFromAsset( c.getAssets(), "fonts/aver.ttf" );break;
        	case 31: result = Typeface.createFromAsset( c.getAssets(), "fonts/desyrel.ttf" );break;
        	case 32: result = Typeface.createFromAsset( c.getAssets(), "fonts/downcome.ttf" );break;
        	case 33: result = Typeface.createFromAsset( c.getAssets(), "fonts/earwigfactoryrg.otf" );break;
        	case 34: result = Typeface.createFromAsset( c.getAssets(), "fonts/edmundsd.ttf" );break;
        	case 35: result = Typeface.createFromAsset( c.getAssets(), "fonts/erasdust.ttf" );break;
        	case 36: result = Typeface.createFromAsset( c.getAssets(), "fonts/fbs.ttf" );break;
        	case 37: result = Typeface.createFromAsset( c.getAssets(), "fonts/felt.ttf" );break;
        	case 38: result = Typeface.createFromAsset( c.getAssets(), "fonts/georges.ttf" );break;
        	case 39: result = Typeface.createFromAsset( c.getAssets(), "fonts/kitsu.ttf" );break;
        	case 40: result = Typeface.createFromAsset( c.getAssets(), "fonts/koz.otf" );break;
        	case 41: result = Typeface.createFromAsset( c.getAssets(), "fonts/label.ttf" );break;
        	case 42: result = Typeface.createFromAsset( c.getAssets(), "fonts/spray.ttf" );break;
        	case 43: result = Typeface.createFromAsset( c.getAssets(), "fonts/typera.ttf" );break;
            
            // Zero, negative or above-43 numbers yield null, so callers must check the result
            // before applying it to a view.
            default: result = null; break;
        }  
            
        return result;
    } 

	/**
	 * Returns a non-null boxed Boolean: true for every number when the customization pack is
	 * purchased, otherwise true only below 5.
	 */
	public static Boolean isFontUnlocked(int n,Context c)
	{
		Boolean result = Boolean.valueOf(false);
		// The purchase check runs first, so an owner of the pack gets true even for numbers
		// outside 1 to 43.
		if(PackManager.isPackPurchased("tweegram_customization_pack", c))
		{
			result =  Boolean.valueOf(true);
		}
		else
		{
			//all free fonts
			if(n < 5)
			{
				// Without the purchase, fonts 1 to 4 are free: n = 4 gives true and n = 5 gives
				// false. Zero and negative numbers also pass this test.
				result =  Boolean.valueOf(true);
			}
		}
		
		return result;
	}
}
