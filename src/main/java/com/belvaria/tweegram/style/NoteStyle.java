/*
 * Turns an integer template id into the settings used to draw a note. These settings are drawable
 * resource ids for its thumbnail and background, a TextPaint with font, size and colour, and an
 * optional stroke-only outline paint. They also include a text rectangle, alignment, line spacing
 * and rotation, and, for a few templates, an overlay rectangle and rotation. The static name
 * helpers build resource names from templateName, and the constructor looks those names up before
 * one large switch fills the styling fields. After construction the public fields are shared state
 * that callers read. increaseFontSize, decreaseFontSize and applyTypeface change the paints in
 * place and keep the outline paint, when present, in step with the text paint.
 */
package com.belvaria.tweegram.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;

import com.belvaria.tweegram.R;

/**
 * Describes the appearance of a note template
 */
public class NoteStyle {
    /**
     * thumbnailRes and backgroundRes hold the ids found by name lookup in the constructor, and
     * either can be 0 when no drawable of that name exists. placeholderDrawable starts as
     * R.drawable.tap, and nothing in this class reassigns it.
     */
    public int thumbnailRes, backgroundRes, placeholderDrawable = R.drawable.tap;
    /**
     * Every branch of the constructor's switch, including default, assigns textPaint, so it is
     * non-null once the object exists. outlinePaint is set only by templates that call
     * createOutlinePaint and stays null for all others, which is why every method here checks it
     * before use.
     */
    public TextPaint textPaint, outlinePaint;
    /**
     * lineSpacing is a per-template factor: 1.0 for most templates, 0.9 at the low end (template
     * 74) and 1.9 at the high end (template 33). rotation is signed, and 0 means unrotated; for
     * example, template 4 uses -4 and template 76 uses 10.
     */
    public float lineSpacing, rotation;
    /**
     * True only for templates 11, 15, 17, 26, 29, 34 and 74. Only those branches assign
     * overlayBounds, so readers should check this flag before touching overlayBounds.
     */
    public boolean hasOverlay;
    /**
     * Both are android.graphics.Rect values given as left, top, right and bottom. Template 1 uses
     * (48, 48, 568, 568), a 520 by 520 box. overlayBounds stays null unless hasOverlay is set.
     */
    public Rect textBounds, overlayBounds;
    /**
     * Only the overlay templates assign this. Every other template leaves it at the Java default
     * of 0.
     */
    public float overlayRotation;
    /**
     * Each template picks ALIGN_NORMAL or ALIGN_CENTER. No branch here uses ALIGN_OPPOSITE.
     */
    public Layout.Alignment alignment;

    /**
     * Grows the text by 2 pixels per call. For template 7, text and outline both start at 40, and
     * one call leaves both at 42. The outline's stroke width is not scaled, so it stays at 0.8.
     */
    public void increaseFontSize() {
        // The size is read once from textPaint and used for both paints. If the outline's size
        // ever drifted from the text's, this call snaps it back to the text size plus 2.
        float size = textPaint.getTextSize();
        textPaint.setTextSize(size + 2.0f);
        // Templates without an outline leave outlinePaint null, so without this guard the call
        // would throw a NullPointerException for them.
        if (outlinePaint != null)
            outlinePaint.setTextSize(size + 2.0f);
    }

    /**
     * Shrinks the text by 2 pixels per call, using the same single read of textPaint's size as
     * increaseFontSize so the outline stays in step.
     */
    public void decreaseFontSize() {
        float size = textPaint.getTextSize();
        // Nothing here clamps the result. Template 37 starts at 24, so twelve calls reach 0 and a
        // thirteenth gives -2. Any lower bound has to be enforced by the caller.
        textPaint.setTextSize(size - 2.0f);
        if (outlinePaint != null)
            outlinePaint.setTextSize(size - 2.0f);
    }

    /**
     * Swaps the font on both paints so that the stroked outline still traces the same glyph shapes
     * as the filled text. Without the outline update, the two layers would draw different
     * letterforms.
     */
    public void applyTypeface(Typeface face) {
        textPaint.setTypeface(face);
        if (outlinePaint != null)
            outlinePaint.setTypeface(face);
    }

    /**
     * Appends "_th" to the template name. For example, template 3 gives "graffiti_th", and any id
     * without a name, such as 0 or 130, gives "DEFAULT_th".
     */
    public static String getThumbnailName(int template) {
        return templateName(template) + "_th";
    }

    /**
     * Same scheme as the thumbnail name with "_bg". Template 11 gives "photodiary_bg". The
     * constructor feeds this string to the resource lookup to fill backgroundRes.
     */
    public static String getBackgroundName(int template) {
        return templateName(template) + "_bg";
    }

    /**
     * Maps ids 1 to 115 to a fixed name. Every other int, including 0, negatives and 116 to 129
     * (which the constructor does style), falls through to "DEFAULT". The name is used only to
     * build resource names, never to pick styling.
     */
    public static String templateName(int template) {
        String name;
        // Each case assigns name and breaks, so exactly one string is chosen per id. Removing a
        // break would let later assignments overwrite earlier ones.
        switch (template) {
            case 1: name =  "airmail"; break;
            case 2: name =  "blackboard"; break;
            case 3: name =  "graffiti"; break;
            case 4: name =  "messagehand"; break;
            case 5: name =  "notes"; break;
            case 6: name =  "minimalist"; break;
            case 7: name =  "birds"; break;
            case 8: name =  "postitglass"; break;
            case 9: name =  "cartoonsky"; break;
            case 10: name =  "meekmill1"; break;
            case 11: name =  "photodiary"; break;
            case 12: name =  "typewriter"; break;
            case 13: name =  "meekmill2"; break;
            case 14: name =  "oldbook"; break;
            case 15: name =  "clothesline"; break;
            case 16: name =  "garden"; break;
            case 17: name =  "polaroid"; break;
            case 18: name =  "bench"; break;
            case 19: name =  "framewood"; break;
            case 20: name =  "parati"; break;
            case 21: name =  "postit"; break;
            case 22: name =  "antique"; break;
            case 23: name =  "painting"; break;
            case 24: name =  "letter"; break;
            case 25: name =  "morningcoffee"; break;
            case 26: name =  "easyphoto"; break;
            case 27: name =  "sky"; break;
            case 28: name =  "paperwood"; break;
            case 29: name =  "wanted"; break;
            case 30: name =  "label"; break;
            case 31: name =  "blackboard2"; break;
            case 32: name =  "crowd"; break;
            case 33: name =  "notebook"; break;
            case 34: name =  "desktop"; break;
            case 35: name =  "oldboard"; break;
            case 36: name =  "pink"; break;
            case 37: name =  "flowers"; break;
            case 38: name =  "jeans"; break;
            case 39: name =  "wood"; break;
            // Ids 40 to 48 form one group whose two-digit index counts 00 to 08. Each group of
            // this form restarts its index at 00, so the index alone does not identify a template;
            // the id does.
            case 40: name =  "j_00_color"; break;
            case 41: name =  "j_01_color"; break;
            case 42: name =  "j_02_color"; break;
            case 43: name =  "j_03_color"; break;
            case 44: name =  "j_04_color"; break;
            case 45: name =  "j_05_color"; break;
            case 46: name =  "j_06_color"; break;
            case 47: name =  "j_07_color"; break;
            case 48: name =  "j_08_color"; break;
            // Ids 49 to 58 are the next group, ten entries numbered 00 to 09.
            case 49: name =  "j_00_frame"; break;
            case 50: name =  "j_01_frame"; break;
            case 51: name =  "j_02_frame"; break;
            case 52: name =  "j_03_frame"; break;
            case 53: name =  "j_04_frame"; break;
            case 54: name =  "j_05_frame"; break;
            case 55: name =  "j_06_frame"; break;
            case 56: name =  "j_07_frame"; break;
            case 57: name =  "j_08_frame"; break;
            case 58: name =  "j_09_frame"; break;
            // Ids 59 to 67 hold nine entries numbered 00 to 08.
            case 59: name =  "j_00_light"; break;
            case 60: name =  "j_01_light"; break;
            case 61: name =  "j_02_light"; break;
            case 62: name =  "j_03_light"; break;
            case 63: name =  "j_04_light"; break;
            case 64: name =  "j_05_light"; break;
            case 65: name =  "j_06_light"; break;
            case 66: name =  "j_07_light"; break;
            case 67: name =  "j_08_light"; break;
            // Ids 68 to 79 hold twelve entries numbered 00 to 11.
            case 68: name =  "j_00_paper"; break;
            case 69: name =  "j_01_paper"; break;
            case 70: name =  "j_02_paper"; break;
            case 71: name =  "j_03_paper"; break;
            case 72: name =  "j_04_paper"; break;
            case 73: name =  "j_05_paper"; break;
            case 74: name =  "j_06_paper"; break;
            case 75: name =  "j_07_paper"; break;
            case 76: name =  "j_08_paper"; break;
            case 77: name =  "j_09_paper"; break;
            case 78: name =  "j_10_paper"; break;
            case 79: name =  "j_11_paper"; break;
            // Ids 80 to 90 hold eleven entries numbered 00 to 10.
            case 80: name =  "j_00_vintage"; break;
            case 81: name =  "j_01_vintage"; break;
            case 82: name =  "j_02_vintage"; break;
            case 83: name =  "j_03_vintage"; break;
            case 84: name =  "j_04_vintage"; break;
            case 85: name =  "j_05_vintage"; break;
            case 86: name =  "j_06_vintage"; break;
            case 87: name =  "j_07_vintage"; break;
            case 88: name =  "j_08_vintage"; break;
            case 89: name =  "j_09_vintage"; break;
            case 90: name =  "j_10_vintage"; break;
            // Ids 91 to 101 hold eleven entries numbered 00 to 10.
            case 91: name =  "j_00_wall"; break;
            case 92: name =  "j_01_wall"; break;
            case 93: name =  "j_02_wall"; break;
            case 94: name =  "j_03_wall"; break;
            case 95: name =  "j_04_wall"; break;
            case 96: name =  "j_05_wall"; break;
            case 97: name =  "j_06_wall"; break;
            case 98: name =  "j_07_wall"; break;
            case 99: name =  "j_08_wall"; break;
            case 100: name =  "j_09_wall"; break;
            case 101: name =  "j_10_wall"; break;
            // A lone name sits between the numbered groups at id 102. Its constructor branch sets
            // the same values as the default branch.
            case 102: name =  "white"; break;
            // Ids 103 to 115 hold thirteen entries numbered 00 to 12, the last named group. No
            // later id gets its own name.
            case 103: name =  "j_00_basic"; break;
            case 104: name =  "j_01_basic"; break;
            case 105: name =  "j_02_basic"; break;
            case 106: name =  "j_03_basic"; break;
            case 107: name =  "j_04_basic"; break;
            case 108: name =  "j_05_basic"; break;
            case 109: name =  "j_06_basic"; break;
            case 110: name =  "j_07_basic"; break;
            case 111: name =  "j_08_basic"; break;
            case 112: name =  "j_09_basic"; break;
            case 113: name =  "j_10_basic"; break;
            case 114: name =  "j_11_basic"; break;
            case 115: name =  "j_12_basic"; break;
            // Reached for any id outside 1 to 115. Resource lookups built from this name will find
            // nothing unless drawables named "DEFAULT_th" or "DEFAULT_bg" exist, in which case
            // those ids come back as 0.
            default: name =  "DEFAULT";
        }
        // name is assigned on every path, the default included, so the method never returns null.
        return name;
    }

    /**
     * Builds a style in two stages. Resource ids are resolved by name first, then the switch on
     * template fills every styling field. The context is used for resources, the package name and
     * the asset manager, so it must be usable at construction time.
     */
    public NoteStyle(int template, Context context) {
        // getIdentifier searches drawables by name in this app's package and returns 0 when none
        // matches. Callers must treat 0 as "no thumbnail" rather than as a real resource id.
        this.thumbnailRes = context.getResources().getIdentifier(getThumbnailName(template), "drawable", context.getPackageName());
        // The same lookup for the background. For ids 116 to 129 the name resolves to "DEFAULT_bg"
        // even though those ids get their own styling below.
        this.backgroundRes = context.getResources().getIdentifier(getBackgroundName(template), "drawable", context.getPackageName());

        // Every branch sets textPaint, lineSpacing, alignment, textBounds, rotation and
        // hasOverlay. A new case must set all six, or readers will see Java defaults such as a
        // null alignment or textBounds. Ids without a case use the default branch at the end.
        switch (template) {

            // Left-aligned black text at 36 px in a 520 by 520 box inset 48 px on each side, with
            // no rotation, outline or overlay.
            case 1: { // airmail
                // Anti-aliasing is requested at creation. createOutlinePaint requests it again for
                // its own paint, because the flag is not copied from this paint.
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                // createFromAsset builds a new Typeface on every construction, with no caching
                // here. It throws a RuntimeException if the asset path is missing, so a typo in
                // any path fails the whole constructor.
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/typera.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                // left 48, top 48, right 568, bottom 568, so the width is 568 - 48 = 520 and the
                // height is also 520.
                textBounds = new Rect(48, 48, 568, 568);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // White text at 44 px in a 580 px square (16 to 596 on both axes). The font file is
            // reused by template 31 at 36 px with a tighter box.
            case 2: { // blackboard
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/erasdust.ttf"));
                textPaint.setTextSize(44);
                textPaint.setColor(Color.rgb(255, 255, 255));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(16, 16, 596, 596);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // Black 44 px text in a slightly off-square box, 562 wide (24 to 586) by 542 tall (34
            // to 576).
            case 3: { // graffiti
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/spray.ttf"));
                textPaint.setTextSize(44);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(24, 34, 586, 576);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // One of the rotated templates. The box runs 40 to 570 across and 150 to 530 down, 530
            // by 380, and rotation is set to -4.
            case 4: { // messagehand
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/desyrel.ttf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(40, 150, 570, 530);
                // An int literal assigned to the float field. It widens to -4.0f without a cast.
                rotation = -4;
                hasOverlay = false;
                break;
            }

            // Line spacing 1.02 is just above 1.0. The 550 by 420 box (50 to 600, 100 to 520)
            // starts 100 px down.
            case 5: { // notes
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/felt.ttf"));
                textPaint.setTextSize(32);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.02f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(50, 100, 600, 520);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // Text colour rgb(70, 50, 20), fully opaque as Color.rgb always is, in a 582 px square
            // inset 14 px.
            case 6: { // minimalist
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Rawen.ttf"));
                textPaint.setTextSize(38);
                textPaint.setColor(Color.rgb(70, 50, 20));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(14, 14, 596, 596);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // The first template with an outline. The text is black, the outline is a 0.8 px white
            // stroke, and the text is centred in a 590 by 440 box.
            case 7: { // birds
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/kitsu.ttf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(0, 0, 0));
                // Must run after the typeface and size calls above, because createOutlinePaint
                // copies both at the moment it is called. Calling it earlier would give an outline
                // with the default font and size.
                outlinePaint = createOutlinePaint(textPaint, 0.8f, Color.rgb(255, 255, 255));
                // The shadow goes on the outline paint, not on textPaint, so only the stroke layer
                // casts it. The arguments are blur radius 2 and offset 1 px right and 1 px down,
                // in black.
                outlinePaint.setShadowLayer(2.0f, 1.0f, 1.0f, Color.rgb(0, 0, 0));

                lineSpacing = 1.0f;
                // Centred lines. Most earlier templates use ALIGN_NORMAL.
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 450);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // Black 48 px text in a 452 px square (78 to 530), the most deeply inset square among
            // the first dozen templates.
            case 8: { // postitglass
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/HandTest.ttf"));
                textPaint.setTextSize(48);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(78, 78, 530, 530);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // White text with a black shadow set directly on textPaint, so the fill itself carries
            // it. The box is 582 by 450.
            case 9: { // cartoonsky
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/ffftusj.ttf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(255, 255, 255));
                textPaint.setShadowLayer(2.0f, 1.0f, 1.0f, Color.rgb(0, 0, 0));

                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(14, 14, 596, 464);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // Light grey fill at 44 px with a 2 px red stroke, centred. The box runs from y 250 to
            // 600, so text occupies only the lower 350 px.
            case 10: { // meekmill1
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/aver.ttf"));
                textPaint.setTextSize(44);
                textPaint.setColor(Color.rgb(218, 218, 218));
                outlinePaint = createOutlinePaint(textPaint, 2.0f, Color.rgb(231, 41, 41));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 250, 570, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // The first overlay template. The overlay rect is a 494 px square tilted by -2.3, and
            // the text strip sits directly below it.
            case 11: { // photodiary
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/georges.ttf"));
                textPaint.setTextSize(32);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.1f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                // The strip is 534 wide but only 110 tall (504 to 614). Its top edge, 504, equals
                // the overlay's bottom edge, so the two touch without overlapping.
                textBounds = new Rect(72, 504, 606, 614);
                rotation = 0.0f;
                hasOverlay = true;
                // left 50, top 10, right 544, bottom 504, giving 494 by 494.
                overlayBounds = new Rect(50, 10, 544, 504);
                // The overlay tilts while rotation for the text stays 0, so only the overlay is
                // turned.
                overlayRotation = -2.3f;
                break;
            }

            // Uses the same font file, size and colour as template 1. Only the bounds differ: a
            // 596 by 460 box with a 10 px inset.
            case 12: { // typewriter
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/typera.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(10, 10, 606, 470);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // Shares the font, colours and 2 px outline of template 10 but at 36 px, left-aligned,
            // in a tall box (154 to 604 across, 36 to 566 down) pushed to the right.
            case 13: { // meekmill2
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/aver.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(218, 218, 218));
                outlinePaint = createOutlinePaint(textPaint, 2.0f, Color.rgb(231, 41, 41));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(154, 36, 604, 566);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // Brown text at 44 px with line spacing 1.1, in a 550 by 564 box.
            case 14: { // oldbook
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/RomanAntique.ttf"));
                textPaint.setTextSize(44);
                textPaint.setColor(Color.rgb(80, 50, 0));
                lineSpacing = 1.1f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(42, 30, 592, 594);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // An overlay template whose text and overlay tilt opposite ways: -2.83 for the text
            // and 2.3 for the overlay. The text box is only 252 by 128 and overlaps the overlay's
            // left edge.
            case 15: { // clothesline
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/ahundredmiles.ttf"));
                textPaint.setTextSize(32);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                // Text spans x 10 to 262 while the overlay starts at x 152, so the two rects share
                // 110 px horizontally and vertically from 158 to 286.
                textBounds = new Rect(10, 158, 262, 286);
                rotation = -2.83f;
                hasOverlay = true;
                // A 430 px square (152 to 582, 144 to 574).
                overlayBounds = new Rect(152, 144, 582, 574);
                overlayRotation = 2.3f;
                break;
            }

            // The only .otf font among the first twenty templates. createFromAsset accepts it the
            // same way as .ttf.
            case 16: { // garden
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/earwigfactoryrg.otf"));
                // 56 px, the largest size among the first thirty templates. The box is 590 px
                // square.
                textPaint.setTextSize(56);
                textPaint.setColor(Color.rgb(255, 255, 255));
                textPaint.setShadowLayer(2.0f, 1.0f, 1.0f, Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // The overlay is a 424 px square (94 to 518, 60 to 484). The 420 by 100 text strip
            // starts at y 476, so it overlaps the overlay's bottom by 8 px.
            case 17: { // polaroid
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/georges.ttf"));
                textPaint.setTextSize(32);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(104, 476, 524, 576);
                rotation = 0.0f;
                hasOverlay = true;
                overlayBounds = new Rect(94, 60, 518, 484);
                overlayRotation = 0.0f;
                break;
            }

            // Black 36 px text confined to a small 304 by 224 box (144 to 448, 82 to 306).
            case 18: { // bench
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/fbs.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(144, 82, 448, 306);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // Red-toned text at 48 px in a 546 by 578 box.
            case 19: { // framewood
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/downcome.ttf"));
                textPaint.setTextSize(48);
                textPaint.setColor(Color.rgb(160, 12, 12));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(32, 24, 578, 602);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // Pale pink, centred, 44 px, with a black 1 px-offset shadow on the fill. The font
            // file is reused by templates 58, 65, 66 and 86.
            case 20: { // parati
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/VoorReg.otf"));
                textPaint.setTextSize(44);
                textPaint.setColor(Color.rgb(228, 203, 216));
                textPaint.setShadowLayer(2.0f, 1.0f, 1.0f, Color.rgb(0, 0, 0));

                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // Tilted by -2.7, with a 506 by 480 box starting 100 px down.
            case 21: { // postit
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/georges.ttf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(54, 100, 560, 580);
                rotation = -2.7f;
                hasOverlay = false;
                break;
            }

            // Line spacing 1.22. The box's bottom is 640, past the right and bottom edges of 600
            // used by many templates, giving a height of 630.
            case 22: { // antique
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JellykaWesternPrincess.ttf"));
                textPaint.setTextSize(44);
                textPaint.setColor(Color.rgb(28, 47, 73));
                lineSpacing = 1.22f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(10, 10, 600, 640);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // Cream text in a tall, narrow box 390 wide (10 to 400) and 580 tall.
            case 23: { // painting
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/TalvezAssim.ttf"));
                textPaint.setTextSize(48);
                textPaint.setColor(Color.rgb(250, 250, 230));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(10, 10, 400, 590);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // Positive rotation 2.8, so this template tilts the other way from templates 4 and 21.
            // The box is 528 by 226.
            case 24: { // letter
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/HarabaraHand2.ttf"));
                textPaint.setTextSize(32);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(54, 224, 582, 450);
                rotation = 2.8f;
                hasOverlay = false;
                break;
            }

            // Brown text in a 600 px square with an 8 px inset, the same bounds as template 27.
            case 25: { // morningcoffee
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/vtks.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(90, 45, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(8, 8, 608, 608);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // The overlay covers the full 0 to 612 square. The text strip starts at x -40, left of
            // the origin, and is 540 wide but only 60 tall for 56 px text. It is tilted by -8.
            case 26: { // easyphoto
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/HandTest.ttf"));
                textPaint.setTextSize(56);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                // A negative left edge is valid for Rect, which does not reorder or clamp its
                // coordinates.
                textBounds = new Rect(-40, 556, 500, 616);
                rotation = -8.0f;
                hasOverlay = true;
                overlayBounds = new Rect(0, 0, 612, 612);
                overlayRotation = 0.0f;
                break;
            }

            // Grey text at 48 px with line spacing 1.1 in the same 600 px square as template 25.
            case 27: { // sky
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Payday.ttf"));
                textPaint.setTextSize(48);
                textPaint.setColor(Color.rgb(69, 69, 69));
                lineSpacing = 1.1f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(8, 8, 608, 608);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // Shares its font file with templates 8, 26 and 34. The 476 by 340 box is tilted by
            // -2.
            case 28: { // paperwood
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/HandTest.ttf"));
                textPaint.setTextSize(48);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(64, 144, 540, 484);
                rotation = -2.0f;
                hasOverlay = false;
                break;
            }

            // The overlay is a 344 px square (134 to 478, 110 to 454). The 364 by 118 text box
            // starts at y 460, leaving a 6 px gap below the overlay.
            case 29: { // wanted
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/edmundsd.ttf"));
                textPaint.setTextSize(32);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(124, 460, 488, 578);
                rotation = 0.0f;
                hasOverlay = true;
                overlayBounds = new Rect(134, 110, 478, 454);
                overlayRotation = 0.0f;
                break;
            }

            // Black 42 px text with line spacing 1.1 in a 582 px square.
            case 30: { // label
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/label.ttf"));
                textPaint.setTextSize(42);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.1f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(14, 14, 596, 596);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // The same font and colour as template 2 at 36 px. The box is 500 by 440, inset 100 px
            // at the top and left.
            case 31: { // blackboard2
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/erasdust.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(255, 255, 255));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(100, 100, 600, 540);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // Nearly black rgb(6, 6, 6), centred, with line spacing 1.1 in a 590 by 490 box.
            case 32: { // crowd
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Anilin_bold.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(6, 6, 6));
                lineSpacing = 1.1f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 16, 600, 506);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // Line spacing 1.9 with 32 px text, the widest spacing in the switch. The box starts
            // at x 80, leaving a 520 px wide column.
            case 33: { // notebook
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/allover.ttf"));
                textPaint.setTextSize(32);
                textPaint.setColor(Color.rgb(30, 60, 100));
                lineSpacing = 1.9f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(80, 14, 600, 594);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // The steepest tilt here, -15.5, on a 380 by 248 text box that starts at x -30. The
            // overlay (290 to 646, 140 to 510) is 356 by 370, runs past x 612 and is tilted by
            // 9.6.
            case 34: { // desktop
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/HandTest.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                // Text spans x -30 to 350 while the overlay starts at x 290, so the two rects
                // share 60 px horizontally.
                textBounds = new Rect(-30, 104, 350, 352);
                rotation = -15.5f;
                hasOverlay = true;
                overlayBounds = new Rect(290, 140, 646, 510);
                overlayRotation = 9.6f;
                break;
            }

            // Dark red 34 px text in a 530 by 420 box. The same font file returns in template 85
            // at 60 px.
            case 35: { // oldboard
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/hvd_bodedo.ttf"));
                textPaint.setTextSize(34);
                textPaint.setColor(Color.rgb(156, 60, 60));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(38, 80, 568, 500);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // Purple text with a 1 px white outline, centred, in a 600 px square running 10 to
            // 610.
            case 36: { // pink
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/koz.otf"));
                textPaint.setTextSize(38);
                textPaint.setColor(Color.rgb(65, 23, 117));
                outlinePaint = createOutlinePaint(textPaint, 1.0f, Color.rgb(255, 255, 255));

                lineSpacing = 1.1f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 610, 610);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // Only 24 px, with a black shadow on the fill. The font file is shared with templates
            // 41 and 67.
            case 37: { // flowers
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/flores.ttf"));
                textPaint.setTextSize(24);
                textPaint.setColor(Color.rgb(223, 238, 150));
                textPaint.setShadowLayer(2.0f, 1.0f, 1.0f, Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // The asset path ends in ".TTF" in upper case. Asset lookups match names exactly, so
            // the stored file must carry that same extension.
            case 38: { // jeans
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/riotsquad.TTF"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(255, 255, 255));
                textPaint.setShadowLayer(2.0f, 1.0f, 1.0f, Color.rgb(0, 0, 0));

                // Line spacing 1.05 with centred white text in a 590 by 500 box.
                lineSpacing = 1.05f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 510);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // Dark blue 28 px text in a 560 by 420 box.
            case 39: { // wood
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/HarabaraHand2.ttf"));
                textPaint.setTextSize(28);
                textPaint.setColor(Color.rgb(40, 50, 100));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(24, 80, 584, 500);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }

            // From here the cases have no braces around their statements. No branch declares
            // locals, so this changes nothing about scope. Line spacing 1.55 is the second widest
            // after template 33.
            case 40: // j_00_color
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/val.otf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(241, 240, 231));
                textPaint.setShadowLayer(2.0f, 1.0f, 1.0f, Color.rgb(0, 0, 0));
                lineSpacing = 1.55f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // The same font and size as template 37, but black with a 1 px gold-toned outline. The
            // centred box (136 to 606, 150 to 600) is 470 by 450.
            case 41: // j_01_color
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/flores.ttf"));
                textPaint.setTextSize(24);
                textPaint.setColor(Color.rgb(0, 0, 0));
                outlinePaint = createOutlinePaint(textPaint, 1.0f, Color.rgb(186, 144, 54));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(136, 150, 606, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // A 3 px outline around magenta text. The 400 by 500 box is offset right to x 204.
            case 42: // j_02_color
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DoubleFeature.ttf"));
                textPaint.setTextSize(32);
                textPaint.setColor(Color.rgb(241, 0, 108));
                outlinePaint = createOutlinePaint(textPaint, 3.0f, Color.rgb(240, 146, 202));
                lineSpacing = 1.3f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(204, 94, 604, 594);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Orange-red text at 48 px with a 3 px white stroke, centred in the common 10 to 600
            // square.
            case 43: // j_03_color
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Tondu.ttf"));
                textPaint.setTextSize(48);
                textPaint.setColor(Color.rgb(222, 60, 22));
                outlinePaint = createOutlinePaint(textPaint, 3.0f, Color.rgb(255, 255, 255));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // The same font file and spacing (1.3) as template 42, at 40 px, with a near-white
            // stroke and the full 590 px square.
            case 44: // j_04_color
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DoubleFeature.ttf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(236, 20, 91));
                outlinePaint = createOutlinePaint(textPaint, 3.0f, Color.rgb(236, 236, 236));
                lineSpacing = 1.3f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Plain black centred 36 px text, with no outline or shadow.
            case 45: // j_05_color
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Gruenewald.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Green 48 px text with a 1 px off-white outline in the 590 px square.
            case 46: // j_06_color
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/georges.ttf"));
                textPaint.setTextSize(48);
                textPaint.setColor(Color.rgb(30, 120, 70));
                outlinePaint = createOutlinePaint(textPaint, 1.0f, Color.rgb(247, 242, 220));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Beige text with a black fill shadow, centred in the 590 px square.
            case 47: // j_07_color
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Huxtable.ttf"));
                textPaint.setTextSize(44);
                textPaint.setColor(Color.rgb(235, 213, 185));
                textPaint.setShadowLayer(2.0f, 1.0f, 1.0f, Color.rgb(0, 0, 0));

                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // White 44 px text with a black fill shadow. The font file is shared with template 50.
            case 48: // j_08_color
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Timoteo.ttf"));
                textPaint.setTextSize(44);
                textPaint.setColor(Color.rgb(255, 255, 255));
                textPaint.setShadowLayer(2.0f, 1.0f, 1.0f, Color.rgb(0, 0, 0));

                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // The frame group uses inner boxes rather than the full square. Here the box is 308 by
            // 394 (170 to 478, 120 to 514) with dark green left-aligned text.
            case 49: // j_00_frame
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Headthinker.ttf"));
                textPaint.setTextSize(44);
                textPaint.setColor(Color.rgb(3, 94, 71));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(170, 120, 478, 514);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Black 28 px centred text in a 306 by 480 column (114 to 420).
            case 50: // j_01_frame
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Timoteo.ttf"));
                textPaint.setTextSize(28);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(114, 78, 420, 558);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // A 366 by 260 box starting at y 186.
            case 51: // j_02_frame
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/LittleDaysAlt.ttf"));
                textPaint.setTextSize(32);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(136, 186, 502, 446);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // A 308 by 380 box with 32 px black left-aligned text.
            case 52: // j_03_frame
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Lobster.otf"));
                textPaint.setTextSize(32);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(150, 120, 458, 500);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Templates 53, 54 and 55 share this font at 36 px and differ in colour, alignment and
            // box. Here the box is 294 by 374 and the text is left-aligned.
            case 53: // j_04_frame
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JellykaWesternPrincess.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(81, 10, 29));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(160, 120, 454, 494);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Centred, in a 380 by 460 box (120 to 500, 76 to 536).
            case 54: // j_05_frame
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JellykaWesternPrincess.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(6, 99, 116));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(120, 76, 500, 536);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Centred, in a wider and shorter box, 448 by 328 (78 to 526, 158 to 486).
            case 55: // j_06_frame
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JellykaWesternPrincess.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(5, 58, 68));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(78, 158, 526, 486);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Only 26 px, in the narrowest frame box, 238 by 336 (188 to 426).
            case 56: // j_07_frame
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/kitsu.ttf"));
                textPaint.setTextSize(26);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(188, 150, 426, 486);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Line spacing 1.1 in a 428 by 360 box.
            case 57: // j_08_frame
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Maksukehoitus.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.1f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(100, 130, 528, 490);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Brown 32 px centred text in a 320 by 240 box.
            case 58: // j_09_frame
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/VoorReg.otf"));
                textPaint.setTextSize(32);
                textPaint.setColor(Color.rgb(75, 30, 6));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(146, 192, 466, 432);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // 56 px with a 3 px red-toned outline, centred in the 590 px square.
            case 59: // j_00_light
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Airstream.ttf"));
                textPaint.setTextSize(56);
                textPaint.setColor(Color.rgb(245, 255, 225));
                outlinePaint = createOutlinePaint(textPaint, 3.0f, Color.rgb(182, 64, 51));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // White fill with a 3 px dark pink outline, 48 px, centred.
            case 60: // j_01_light
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Lobster.otf"));
                textPaint.setTextSize(48);
                textPaint.setColor(Color.rgb(255, 255, 255));
                outlinePaint = createOutlinePaint(textPaint, 3.0f, Color.rgb(136, 46, 84));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // The same font as template 60 but white with no outline. Text is held in the lower
            // box from y 286 to 606, 320 tall.
            case 61: // j_02_light
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Lobster.otf"));
                textPaint.setTextSize(32);
                textPaint.setColor(Color.rgb(255, 255, 255));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 286, 600, 606);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // White 48 px text with a 3 px aqua outline.
            case 62: // j_03_light
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/desyrel.ttf"));
                textPaint.setTextSize(48);
                textPaint.setColor(Color.rgb(255, 255, 255));
                outlinePaint = createOutlinePaint(textPaint, 3.0f, Color.rgb(137, 230, 220));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // White text with a black fill shadow, 36 px, centred in the full square.
            case 63: // j_04_light
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AkaDylan.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(255, 255, 255));
                textPaint.setShadowLayer(2.0f, 1.0f, 1.0f, Color.rgb(0, 0, 0));

                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // The same font as template 59 at 52 px, with a fill shadow instead of an outline.
            case 64: // j_05_light
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Airstream.ttf"));
                textPaint.setTextSize(52);
                textPaint.setColor(Color.rgb(255, 255, 255));
                textPaint.setShadowLayer(2.0f, 1.0f, 1.0f, Color.rgb(0, 0, 0));

                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Yellow fill with a 2 px teal outline at 48 px.
            case 65: // j_06_light
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/VoorReg.otf"));
                textPaint.setTextSize(48);
                textPaint.setColor(Color.rgb(254, 248, 155));
                outlinePaint = createOutlinePaint(textPaint, 2.0f, Color.rgb(44, 142, 155));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Peach fill with a 2 px black outline at 50 px.
            case 66: // j_07_light
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/VoorReg.otf"));
                textPaint.setTextSize(50);
                textPaint.setColor(Color.rgb(255, 216, 161));
                outlinePaint = createOutlinePaint(textPaint, 2.0f, Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // 28 px white text with a black fill shadow, centred.
            case 67: // j_08_light
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/flores.ttf"));
                textPaint.setTextSize(28);
                textPaint.setColor(Color.rgb(255, 255, 255));
                textPaint.setShadowLayer(2.0f, 1.0f, 1.0f, Color.rgb(0, 0, 0));

                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Black left-aligned 32 px text in a 530 by 560 box starting at x 60.
            case 68: // j_00_paper
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/HarabaraHand2.ttf"));
                textPaint.setTextSize(32);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(60, 30, 590, 590);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Line spacing 0.95 is below 1.0, which packs lines closer than the other paper
            // entries. The box is 508 by 440.
            case 69: // j_01_paper
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/georges.ttf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 0.95f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(60, 108, 568, 548);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Line spacing 1.3 in a 494 by 478 box.
            case 70: // j_02_paper
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Gruenewald.ttf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.3f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(78, 100, 572, 578);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // The same font as template 70 at 32 px with line spacing 1.2, in a narrower 348 by
            // 496 box.
            case 71: // j_03_paper
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Gruenewald.ttf"));
                textPaint.setTextSize(32);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.2f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(150, 80, 498, 576);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // 30 px text in a 360 by 480 box pushed right to x 186.
            case 72: // j_04_paper
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/HarabaraHand2.ttf"));
                textPaint.setTextSize(30);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(186, 100, 546, 580);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Line spacing 1.3 with 36 px text in a 550 by 510 box.
            case 73: // j_05_paper
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/desyrel.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.3f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(40, 44, 590, 554);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // An overlay on the left, a 308 px square from x 10 to 318, with a 280 by 174 text box
            // to its right from x 314. The rects share 4 px horizontally. Line spacing is 0.9, the
            // tightest in the switch.
            case 74: // j_06_paper
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/desyrel.ttf"));
                textPaint.setTextSize(28);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 0.9f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(314, 258, 594, 432);
                rotation = 0.0f;
                hasOverlay = true;
                overlayBounds = new Rect(10, 148, 318, 456);
                overlayRotation = 0.0f;
                break;

            case 75: // j_07_paper
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/georges.ttf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(54, 94, 568, 544);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Rotation 10, the largest positive tilt here, on a 350 by 480 box starting at x 200.
            case 76: // j_08_paper
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/desyrel.ttf"));
                textPaint.setTextSize(28);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(200, 44, 550, 524);
                rotation = 10.0f;
                hasOverlay = false;
                break;

            // Black 44 px text in a 464 by 310 box.
            case 77: //j_09_paper
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/georges.ttf"));
                textPaint.setTextSize(44);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(70, 164, 534, 474);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Dark blue text tilted by -5 in a 500 by 440 box.
            case 78: // j_10_paper
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/georges.ttf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(0, 34, 110));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(40, 130, 540, 570);
                rotation = -5.0f;
                hasOverlay = false;
                break;

            // Centred 38 px text in a 386 by 460 box.
            case 79: // j_11_paper
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/georges.ttf"));
                textPaint.setTextSize(38);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(124, 110, 510, 570);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Brown 36 px text in a 474 by 570 box that stops at x 484.
            case 80: // j_00_vintage
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/TeamSpirit.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(147, 111, 85));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(10, 10, 484, 580);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // 60 px text, among the largest sizes, centred in a 476 by 520 box.
            case 81: // j_01_vintage
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/BasculaCollege.ttf"));
                textPaint.setTextSize(60);
                textPaint.setColor(Color.rgb(74, 36, 15));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(76, 60, 552, 580);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Brown fill with a 3 px cream outline, centred in a 460 by 380 box.
            case 82: // j_02_vintage
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Janitor.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(140, 77, 36));
                outlinePaint = createOutlinePaint(textPaint, 3.0f, Color.rgb(251, 229, 179));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(74, 120, 534, 500);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Black left-aligned text in a 446 by 396 box starting at x 160.
            case 83: // j_03_vintage
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Gruenewald.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(160, 120, 606, 516);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Cream fill with a 1 px tan outline, centred in a 560 by 530 box.
            case 84: // j_04_vintage
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Pacifico.ttf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(255, 240, 214));
                outlinePaint = createOutlinePaint(textPaint, 1.0f, Color.rgb(165, 135, 83));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(24, 30, 584, 560);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // 60 px with a 3 px outline in a 580 px square (20 to 600, 16 to 596).
            case 85: // j_05_vintage
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/hvd_bodedo.ttf"));
                textPaint.setTextSize(60);
                textPaint.setColor(Color.rgb(93, 34, 35));
                outlinePaint = createOutlinePaint(textPaint, 3.0f, Color.rgb(180, 144, 125));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(20, 16, 600, 596);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // The shadow offset is 2 px right and 2 px down, twice the 1 px offset the other fill
            // shadows use.
            case 86: // j_06_vintage
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/VoorReg.otf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(234, 194, 130));
                textPaint.setShadowLayer(2.0f, 2.0f, 2.0f, Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(32, 36, 572, 576);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // The largest values in the switch: 64 px text with a 5 px stroke. createOutlinePaint
            // copies the 64 px size because it runs after setTextSize.
            case 87: // j_07_vintage
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Duality.ttf"));
                textPaint.setTextSize(64);
                textPaint.setColor(Color.rgb(212, 165, 165));
                outlinePaint = createOutlinePaint(textPaint, 5.0f, Color.rgb(220, 207, 180));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // 50 px left-aligned text with a 3 px light outline.
            case 88: // j_08_vintage
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Yesteryear.ttf"));
                textPaint.setTextSize(50);
                textPaint.setColor(Color.rgb(68, 86, 27));
                outlinePaint = createOutlinePaint(textPaint, 3.0f, Color.rgb(240, 210, 189));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Black centred text in the lower box from y 206 to 596, 590 by 390.
            case 89: // j_09_vintage
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Pacifico.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 206, 600, 596);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Dark fill with a 3 px pink outline, centred in a 558 by 456 box.
            case 90: // j_10_vintage
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Lobster.otf"));
                textPaint.setTextSize(48);
                textPaint.setColor(Color.rgb(66, 62, 52));
                outlinePaint = createOutlinePaint(textPaint, 3.0f, Color.rgb(235, 153, 153));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(24, 104, 582, 560);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Black 56 px left-aligned text in the full 590 px square.
            case 91: // j_00_wall
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Edosz.ttf"));
                textPaint.setTextSize(56);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // A 314 by 420 box starting at x 244.
            case 92: // j_01_wall
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Arabella.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(244, 120, 558, 540);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // A short 590 by 230 box at the top of the area (y 10 to 240), with centred text.
            case 93: // j_02_wall
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Headthinker.ttf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(33, 33, 33));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 240);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Identical to template 91 except that the text is centred.
            case 94: // j_03_wall
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Edosz.ttf"));
                textPaint.setTextSize(56);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // The same font as templates 91 and 94 at 48 px, with a 2 px outline, tilted by -3.5
            // in a 460 by 410 box.
            case 95: // j_04_wall
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Edosz.ttf"));
                textPaint.setTextSize(48);
                textPaint.setColor(Color.rgb(29, 29, 24));
                outlinePaint = createOutlinePaint(textPaint, 2.0f, Color.rgb(141, 70, 65));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(100, 100, 560, 510);
                rotation = -3.5f;
                hasOverlay = false;
                break;

            // Black text with a 1 px pale outline, centred in a 580 by 370 box.
            case 96: // j_05_wall
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/ffftusj.ttf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(0, 0, 0));
                outlinePaint = createOutlinePaint(textPaint, 1.0f, Color.rgb(226, 226, 214));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(20, 120, 600, 490);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // White centred text in a 464 by 444 box, with no outline or shadow.
            case 97: // j_06_wall
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DjGross.ttf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(255, 255, 255));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_CENTER;
                textBounds = new Rect(8, 60, 472, 504);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // The shadow colour matches the black fill, with no sideways offset and 3 px down, so
            // it reads as a downward thickening of the glyphs.
            case 98: // j_07_wall
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Arabella.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(0, 0, 0));
                textPaint.setShadowLayer(2.0f, 0.0f, 3.0f, Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(230, 180, 600, 590);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Brown 40 px text in a 460 by 320 box.
            case 99: // j_08_wall
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/LittleDaysAlt.ttf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(89, 61, 45));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(48, 16, 508, 336);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Grey 44 px text in a 390 by 514 box.
            case 100: // j_09_wall
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Tondu.ttf"));
                textPaint.setTextSize(44);
                textPaint.setColor(Color.rgb(60, 60, 60));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(20, 20, 410, 534);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // The same font as template 100 at 40 px in a 388 by 408 box.
            case 101: // j_10_wall
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Tondu.ttf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(33, 33, 33));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(20, 80, 408, 488);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Sets the same font, size, colour, spacing, alignment and bounds as the default
            // branch. Only the resource names differ, since templateName maps 102 to its own name.
            case 102: // white
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/capriola.ttf"));
                textPaint.setTextSize(44);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // From this id on, bounds run far past the coordinates of 646 or less used above. Here
            // the box spans 10 to 1190 across, 1180 by 490.
            case 103: // j_00_basic
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/americanoparigi.otf"));
                textPaint.setTextSize(48);
                textPaint.setColor(Color.rgb(247, 166, 145));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(10, 60, 1190, 550);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // A 940 px square inset 70 px.
            case 104: // j_01_basic
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/ziggyzoe.ttf"));
                textPaint.setTextSize(48);
                textPaint.setColor(Color.rgb(187, 134, 156));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(70, 70, 1010, 1010);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // White text in a 1160 by 580 box. Its font file returns in template 118 at 32 px.
            case 105: // j_02_basic
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/olivierdemo.ttf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(255, 255, 255));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(20, 115, 1180, 695);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // A 710 by 1180 column centred between x 245 and 955.
            case 106: // j_03_basic
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/cartoon.ttf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(255, 255, 255));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(245, 10, 955, 1190);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // 1060 by 1040 with white 48 px text.
            case 107: // j_04_basic
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/earwig.ttf"));
                textPaint.setTextSize(48);
                textPaint.setColor(Color.rgb(255, 255, 255));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(45, 50, 1105, 1090);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // A 750 by 1180 box that keeps to the left side.
            case 108: // j_05_basic
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/gilles.ttf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(255, 255, 255));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(10, 20, 760, 1180);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // White 48 px text in an 1180 px square.
            case 109: // j_06_basic
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/tiza.ttf"));
                textPaint.setTextSize(48);
                textPaint.setColor(Color.rgb(255, 255, 255));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(10, 10, 1190, 1190);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Black 32 px text in a 1140 by 720 box starting at y 180.
            case 110: // j_07_basic
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/lionelofparis.ttf"));
                textPaint.setTextSize(32);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(20, 180, 1160, 900);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // White 36 px text in an 800 by 640 box inset 100 px.
            case 111: // j_08_basic
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/alpha54.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(255, 255, 255));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(100, 100, 900, 740);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // The same font file as templates 24, 39, 68 and 72, in an 1180 px square.
            case 112: // j_09_basic
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/HarabaraHand2.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(10, 10, 1190, 1190);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // A 710 by 1180 column, close to template 106's box.
            case 113: // j_10_basic
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/telegraphem.otf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(255, 255, 255));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(240, 10, 950, 1190);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            case 114: // j_11_basic
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/hff.ttf"));
                textPaint.setTextSize(48);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                // The right edge 1282 goes past the 1190 that the other boxes in this range stop
                // at, giving a width of 1272.
                textBounds = new Rect(10, 10, 1282, 1190);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // A 980 by 1000 box with white 40 px text.
            case 115: // j_12_basic
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/maxandthedust.otf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(255, 255, 255));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(70, 60, 1050, 1060);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Ids 116 to 129 have styling branches but no entry in templateName. Their thumbnail
            // and background lookups therefore use "DEFAULT_th" and "DEFAULT_bg". The box here is
            // 530 by 740.
            case 116:
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/fontlero.ttf"));
                textPaint.setTextSize(44);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(175, 120, 705, 860);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // 24 px text in a 630 by 540 box.
            case 117:
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/scrypti.ttf"));
                textPaint.setTextSize(24);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(150, 170, 780, 710);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Blue 32 px text in a 740 by 770 box.
            case 118:
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/olivierdemo.ttf"));
                textPaint.setTextSize(32);
                textPaint.setColor(Color.rgb(62, 160, 185));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(120, 110, 860, 880);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // A 780 by 650 box.
            case 119:
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/jobboof.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(105, 140, 885, 790);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // A wide, short 880 by 420 box starting at y 200.
            case 120:
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/boyz.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(90, 200, 970, 620);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Blue 36 px text in an 820 by 700 box.
            case 121:
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/feira.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(25, 59, 147));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(100, 140, 920, 840);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // A 960 by 650 box.
            case 122:
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/totally.ttf"));
                textPaint.setTextSize(36);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(65, 150, 1025, 800);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // 44 px text in a 730 by 580 box.
            case 123:
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/littlelo.ttf"));
                textPaint.setTextSize(44);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(135, 160, 865, 740);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // 24 px text in a 900 by 480 box.
            case 124:
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/plum.ttf"));
                textPaint.setTextSize(24);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(80, 175, 980, 655);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // White 40 px text in a 950 px square.
            case 125:
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/chocan.ttf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(255, 255, 255));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(70, 70, 1020, 1020);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // A 950 by 360 box, the shortest among ids 116 to 129.
            case 126:
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/cheve.ttf"));
                textPaint.setTextSize(32);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(70, 200, 1020, 560);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // An 1180 by 400 strip from y 225 to 625.
            case 127:
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/mail.ttf"));
                textPaint.setTextSize(32);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(10, 225, 1190, 625);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // The same font file as templates 92 and 98 at 40 px in an 880 by 720 box.
            case 128:
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Arabella.ttf"));
                textPaint.setTextSize(40);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(80, 120, 960, 840);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // The last explicit id, with a 770 by 660 box. Anything above 129 falls to the
            // default.
            case 129:
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/minya.ttf"));
                textPaint.setTextSize(32);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(120, 135, 890, 795);
                rotation = 0.0f;
                hasOverlay = false;
                break;

            // Handles ids without a case, including 0, negatives and anything above 129, so
            // construction never leaves textPaint unset. The values match template 102.
            default: {
                textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/capriola.ttf"));
                textPaint.setTextSize(44);
                textPaint.setColor(Color.rgb(0, 0, 0));
                lineSpacing = 1.0f;
                alignment = Layout.Alignment.ALIGN_NORMAL;
                textBounds = new Rect(10, 10, 600, 600);
                rotation = 0.0f;
                hasOverlay = false;
                break;
            }
        }
    }

    /**
     * Builds a separate stroke-only paint for drawing a border around the glyphs of textPaint. It
     * copies the typeface and size as they are at call time and does not link the two paints
     * afterwards, which is why the size and typeface methods update both.
     */
    private TextPaint createOutlinePaint(TextPaint textPaint, float strokeWidth, int color) {
        TextPaint outlinePaint;
        outlinePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        // Shares the Typeface object reference rather than a snapshot. A later applyTypeface
        // replaces it on both paints anyway.
        outlinePaint.setTypeface(textPaint.getTypeface());
        // For template 7 this copies 40. A later increaseFontSize sets both paints to 42 directly,
        // so neither paint rereads the other.
        outlinePaint.setTextSize(textPaint.getTextSize());
        outlinePaint.setColor(color);
        // STROKE draws only glyph edges, so drawing the fill and this outline as separate passes
        // leaves the fill colour visible inside the stroke.
        outlinePaint.setStyle(Paint.Style.STROKE);
        // The width comes straight from the caller, from 0.8 for template 7 up to 5.0 for template
        // 87. Size changes never rescale it.
        outlinePaint.setStrokeWidth(strokeWidth);
        // Returns a new paint on every call, so no two templates share an outline instance.
        return outlinePaint;
    }
}
