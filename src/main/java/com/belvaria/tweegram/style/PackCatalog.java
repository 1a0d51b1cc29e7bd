/*
 * Describes the nine purchasable layer packs by a shared 1-based pack number: its store SKU, its
 * promo drawable and the layer ids it unlocks. The same n must be passed to each lookup, and
 * getPackCount bounds the loop over them.
 */
package com.belvaria.tweegram.style;

import android.content.Context;

import com.belvaria.tweegram.R;

public class PackCatalog 
{
	//general constants
		public static int getPackCount()
		{
			// Keep this equal to the highest case in the three switches below; numbers 1 to 9 are
			// the only valid ones.
			return 9;
		}
		
		//SKU
		public static String getPackName(int n)
		{
			// Unmatched numbers fall through the switch and return the literal DEFAULT rather than
			// null.
			String packname = "DEFAULT";
			switch(n)
			{
				case 1: packname = "tweegram_free_pack"; break;
				case 2: packname = "tweegram_pro_pack"; break;
				case 3: packname = "tweegram_color_pack"; break;
				case 4: packname = "tweegram_vintage_pack"; break;
				case 5: packname = "tweegram_wall_pack"; break;
				case 6: packname = "tweegram_paper_pack"; break;
				case 7: packname = "tweegram_light_pack"; break;
				case 8: packname = "tweegram_frame_pack"; break;
				case 9: packname = "tweegram_basic_pack"; break;
			}
			return packname;
		}
		
		//promo drawables
		public static int getPackDrawable(int n, Context c)
		{
			// -1 marks an unknown pack number, so callers must test it before passing it to
			// resource lookups. The Context parameter is not read.
			int resource = -1;
			//layer packs
			switch(n)
			{
				case 1: resource = R.drawable.tweegram_free_pack_sec; break;
				case 2: resource = R.drawable.tweegram_pro_pack_sec; break;
				case 3: resource = R.drawable.tweegram_color_pack_sec; break;
				case 4: resource = R.drawable.tweegram_vintage_pack_sec; break;
				case 5: resource = R.drawable.tweegram_wall_pack_sec; break;
				case 6: resource = R.drawable.tweegram_paper_pack_sec; break;
				case 7: resource = R.drawable.tweegram_light_pack_sec; break;
				case 8: resource = R.drawable.tweegram_frame_pack_sec; break;
				case 9: resource = R.drawable.tweegram_basic_pack_sec; break;
			}
			
			return resource;
		}
		
		//returns all the layer ids belonging to a particular pack
		public static int[] getPackIds(int n)
		{
			// Returns null, not an empty array, for numbers outside 1 to 9. Ids within a pack
			// follow no required order: the free pack places 102 between 2 and 3.
			int[] ids = null;
			switch(n)
			{
				//free pack
				case 1: ids = new int[]{1,2,102,3,5,6,7,10,12,13,14,19,20,21,23,25,27,28,30,33,36,38,39}; break;
				//pro pack
				case 2: ids = new int[]{4,8,9,11,15,16,17,18,22,24,26,29,31,32,34,35,37}; break;
				
				//misc packs
				//color pack
				case 3: ids = new int[]{40,41,42,43,44,45,46,47,48}; break;
				//vintage pack
				case 4: ids = new int[]{80,81,82,83,84,85,86,87,88,89,90}; break;
				//wall pack
				case 5: ids = new int[]{91,92,93,94,95,97,98,99,100,101}; break;
				//paper pack
				case 6: ids = new int[]{68,69,70,71,72,73,74,75,76,77,78,79}; break;
				//light pack
				case 7: ids = new int[]{59,60,61,62,63,64,65,66,67}; break;
				//frame pack
				case 8: ids = new int[]{49,50,51,52,53,54,55,56,57,58}; break;
				//basic pack
				case 9: ids = new int[]{103,104,105,106,107,108,109,110,111,112,113,114,115}; break;
			}
			
			return ids;
		}
}
