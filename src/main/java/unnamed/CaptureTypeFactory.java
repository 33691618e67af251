/*
 * Builds a ScreenStyles value from the Context's theme and string resources in one static call.
 * Theme attributes are resolved to raw ints that serve as colours or, for the first two, as
 * visibility flags, and strings are loaded, several of them formatted with cameraId. These are
 * nested into a header, an action icon, a colour style and eight StateStyle entries, all passed to
 * ScreenStyles at the end. Nothing is cached or shared between calls: each call resolves every
 * attribute again and returns new objects, and the default masks decide which constructor
 * arguments take effect.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Abstract and holding only a static method, so callers use CaptureTypeFactory.create without an
 * instance.
 */
public abstract class CaptureTypeFactory {
    // The int and null passed last to most constructors pick Kotlin default values: each set bit marks a parameter left at its default.
    final public static ScreenStyles create(Context context, String cameraId) {
        // Each lookup uses a fresh TypedValue; with resolveRefs set to true, resolveAttribute
        // follows references to the final value, and its boolean result is not checked.
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(2130969015, typedValue, true);
        int isFilterVisible = typedValue.data;
        // The raw data word becomes a flag: any nonzero value counts as set, and 0 counts as
        // unset.
        boolean isFilterVisible1 = isFilterVisible != 0;

        TypedValue typedValue4 = new TypedValue();
        context.getTheme().resolveAttribute(2130969015, typedValue4, true);
        int isHeaderVisible = typedValue4.data;
        boolean isHeaderVisible1 = isHeaderVisible != 0;

        // Both flags are passed inverted, so an attribute whose data is nonzero yields false here
        // and 0 yields true.
        VisibilityFlags appUiVisibility = new VisibilityFlags(
                !isFilterVisible1,
                !isHeaderVisible1
        );

        TypedValue typedValue5 = new TypedValue();
        context.getTheme().resolveAttribute(2130968986, typedValue5, true);
        int lowerCaptureResolutionColor = typedValue5.data;
        // Mask 30 is binary 11110, bits 1 to 4, so parameters two to five fall back to their
        // defaults and only the resolved colour is used; the null and false arguments in those
        // slots have no effect.
        ColorStyle stabilization = new ColorStyle(
                lowerCaptureResolutionColor,
                null,
                null,
                null,
                false,
                30,
                null
        );

        TypedValue typedValue6 = new TypedValue();
        context.getTheme().resolveAttribute(2130969007, typedValue6, true);
        int minFlashColor = typedValue6.data;
        // Mask 10 is binary 1010, bits 1 and 3, so the second and fourth parameters default while
        // the drawable id and the resolved colour, in first and third place, are used.
        IconStyle preview_still = new IconStyle(
                2131230907,
                null,
                minFlashColor,
                null,
                10,
                null
        );
        // The one-argument getString returns the plain resource text; later calls that also pass
        // cameraId format it into the string.
        String caption1 = context.getString(2131886299);
        // Each TextStyles helper takes the Context, and a style is requested anew for every label
        // rather than reused.
        TextStyle imageUriDescriptionCamera = TextStyles.headerText(context);
        // Mask 54 is binary 110110, bits 1, 2, 4 and 5, so only the caption and the text style,
        // parameters one and four, are taken. Every TextLabel in this method but the badge label
        // uses this mask.
        TextLabel preview1 = new TextLabel(
                caption1,
                null,
                null,
                imageUriDescriptionCamera,
                null,
                null,
                54,
                null
        );

        // Mask 4 sets only bit 2, so the third parameter defaults and the colour style, icon and
        // caption label are used.
        HeaderStyle mode_0 = new HeaderStyle(
                stabilization,
                preview_still,
                null,
                preview1,
                4,
                null
        );

        // Resolves the same colour attribute as the header icon, in its own TypedValue.
        TypedValue typedValue7 = new TypedValue();
        context.getTheme().resolveAttribute(2130969007, typedValue7, true);
        int minFlashColor1 = typedValue7.data;
        // Mask 26 is binary 11010, bits 1, 3 and 4, so parameters two, four and five default,
        // leaving the drawable id and the colour.
        ActionIconStyle preview_still1 = new ActionIconStyle(
                2131230916,
                null,
                minFlashColor1,
                null,
                null,
                26,
                null
        );

        TypedValue typedValue8 = new TypedValue();
        context.getTheme().resolveAttribute(2130968987, typedValue8, true);
        int totalCaptureResolutionColor = typedValue8.data;
        // Same mask 30 as the header colour style: only the colour from this other attribute is
        // kept.
        ColorStyle stabilization1 = new ColorStyle(
                totalCaptureResolutionColor,
                null,
                null,
                null,
                false,
                30,
                null
        );
        TypedValue typedValue9 = new TypedValue();
        context.getTheme().resolveAttribute(2130968930, typedValue9, true);
        // This colour is not given to the icon below; it becomes the first argument of the
        // StateStyle built after it.
        int targetColor = typedValue9.data;
        // Mask 14 is binary 1110, bits 1 to 3, so only the drawable id is used and the other three
        // parameters default.
        IconStyle target = new IconStyle(
                2131230937,
                null,
                null,
                null,
                14,
                null
        );

        String caption = context.getString(2131886308);
        TextStyle imageUriDescription = TextStyles.titleText(context);
        TextLabel preview = new TextLabel(
                caption,
                null,
                null,
                imageUriDescription,
                null,
                null,
                54,
                null
        );
        // Formats cameraId into the body text; if the resource has no format specifier the extra
        // argument is ignored by the formatter.
        String caption2 = context.getString(2131886307, cameraId);
        TextStyle imageUriDescriptionTemp = TextStyles.bodyText(context);
        TextLabel previewTemp = new TextLabel(
                caption2,
                null,
                null,
                imageUriDescriptionTemp,
                null,
                null,
                54,
                null
        );

        // Mask 410 is binary 110011010, bits 1, 3, 4, 7 and 8, so parameters two, four, five,
        // eight and nine default: this state keeps colour, icon, title and body, while the
        // LinkStyle and ButtonStyle slots used by later states stay at their defaults.
        StateStyle mode_1 = new StateStyle(
                targetColor,
                null,
                target,
                null,
                null,
                preview,
                previewTemp,
                null,
                null,
                410,
                null
        );

        // The next five states resolve this same colour attribute and the same drawable id, yet
        // each builds its own instances rather than sharing one.
        TypedValue typedValue12 = new TypedValue();
        context.getTheme().resolveAttribute(2130968990, typedValue12, true);
        int targetColor5 = typedValue12.data;
        IconStyle target_tistro = new IconStyle(
                2131230940,
                null,
                null,
                null,
                14,
                null
        );
        String caption5 = context.getString(2131886306);
        TextStyle imageUriDescription5 = TextStyles.titleText(context);
        TextLabel preview_tistro = new TextLabel(
                caption5,
                null,
                null,
                imageUriDescription5,
                null,
                null,
                54,
                null
        );
        String caption6 = context.getString(2131886305);
        TextStyle imageUriDescriptionTemp6 = TextStyles.bodyText(context);
        TextLabel previewTemp6 = new TextLabel(
                caption6,
                null,
                null,
                imageUriDescriptionTemp6,
                null,
                null,
                54,
                null
        );
        String imageUriDescription4 = context.getString(2131886304);
        // The button label is loaded first and handed, with the same Context, to
        // ButtonStyles.create.
        ButtonStyle imageUriDescription3 = ButtonStyles.create(context, imageUriDescription4);
        // Mask 154 is binary 10011010, bits 1, 3, 4 and 7: like 410 but with bit 8 clear, so the
        // ninth argument, the button, is used while the eighth stays default.
        StateStyle preview_still4 = new StateStyle(
                targetColor5,
                null,
                target_tistro,
                null,
                null,
                preview_tistro,
                previewTemp6,
                null,
                imageUriDescription3,
                154,
                null
        );

        TypedValue typedValue13 = new TypedValue();
        context.getTheme().resolveAttribute(2130968990, typedValue13, true);
        int targetColor1 = typedValue13.data;
        IconStyle target3 = new IconStyle(
                2131230940,
                null,
                null,
                null,
                14,
                null
        );

        // Reuses the title resource of the previous state; the two states differ in body text and
        // button label, both formatted with cameraId here.
        String caption3 = context.getString(2131886306);
        TextStyle imageUriDescription2 = TextStyles.titleText(context);
        TextLabel preview4 = new TextLabel(
                caption3,
                null,
                null,
                imageUriDescription2,
                null,
                null,
                54,
                null
        );
        String caption4 = context.getString(2131886303, cameraId);
        TextStyle imageUriDescriptionTemp2 = TextStyles.bodyText(context);
        TextLabel previewTemp3 = new TextLabel(
                caption4,
                null,
                null,
                imageUriDescriptionTemp2,
                null,
                null,
                54,
                null
        );
        // The button label also carries cameraId, unlike the previous state's.
        String imageUriDescription1 = context.getString(2131886301, cameraId);
        ButtonStyle imageUriDescription7 = ButtonStyles.create(context, imageUriDescription1);
        StateStyle preview_still3 = new StateStyle(
                targetColor1,
                null,
                target3,
                null,
                null,
                preview4,
                previewTemp3,
                null,
                imageUriDescription7,
                154,
                null
        );

        TypedValue typedValue15 = new TypedValue();
        context.getTheme().resolveAttribute(2130968990, typedValue15, true);
        int targetColor3 = typedValue15.data;
        IconStyle target_sistro = new IconStyle(
                2131230940,
                null,
                null,
                null,
                14,
                null
        );
        // The next two states share this title resource and differ only in their body and button
        // strings.
        String caption7 = context.getString(2131886286);
        TextStyle imageUriDescription6 = TextStyles.titleText(context);
        TextLabel preview_sistro = new TextLabel(
                caption7,
                null,
                null,
                imageUriDescription6,
                null,
                null,
                54,
                null
        );
        String caption8 = context.getString(2131886285);
        TextStyle imageUriDescriptionTemp8 = TextStyles.bodyText(context);
        TextLabel previewTemp_sistro = new TextLabel(
                caption8,
                null,
                null,
                imageUriDescriptionTemp8,
                null,
                null,
                54,
                null
        );
        String imageUriDescription8 = context.getString(2131886283);
        ButtonStyle imageUriDescription9 = ButtonStyles.create(context, imageUriDescription8);
        StateStyle preview_still_sistro = new StateStyle(
                targetColor3,
                null,
                target_sistro,
                null,
                null,
                preview_sistro,
                previewTemp_sistro,
                null,
                imageUriDescription9,
                154,
                null
        );

        TypedValue typedValue14 = new TypedValue();
        context.getTheme().resolveAttribute(2130968990, typedValue14, true);
        int targetColor2 = typedValue14.data;
        IconStyle target_sistro1 = new IconStyle(
                2131230940,
                null,
                null,
                null,
                14,
                null
        );
        String caption9 = context.getString(2131886286);
        TextStyle imageUriDescription10 = TextStyles.titleText(context);
        TextLabel preview_sistro1 = new TextLabel(
                caption9,
                null,
                null,
                imageUriDescription10,
                null,
                null,
                54,
                null
        );
        String caption10 = context.getString(2131886284);
        TextStyle imageUriDescriptionTemp10 = TextStyles.bodyText(context);
        TextLabel previewTemp_sistro1 = new TextLabel(
                caption10,
                null,
                null,
                imageUriDescriptionTemp10,
                null,
                null,
                54,
                null
        );
        String imageUriDescription15 = context.getString(2131886282);
        ButtonStyle imageUriDescription17 = ButtonStyles.create(context, imageUriDescription15);
        StateStyle preview_still_sistro1 = new StateStyle(
                targetColor2,
                null,
                target_sistro1,
                null,
                null,
                preview_sistro1,
                previewTemp_sistro1,
                null,
                imageUriDescription17,
                154,
                null
        );

        TypedValue typedValue16 = new TypedValue();
        context.getTheme().resolveAttribute(2130968990, typedValue16, true);
        int targetColor4 = typedValue16.data;
        IconStyle target_tistro1 = new IconStyle(
                2131230940,
                null,
                null,
                null,
                14,
                null
        );
        String caption11 = context.getString(2131886290);
        TextStyle imageUriDescription11 = TextStyles.titleText(context);
        TextLabel preview_tistro1 = new TextLabel(
                caption11,
                null,
                null,
                imageUriDescription11,
                null,
                null,
                54,
                null
        );
        String caption12 = context.getString(2131886288);
        TextStyle imageUriDescriptionTemp12 = TextStyles.bodyText(context);
        TextLabel previewTemp_tistro11 = new TextLabel(
                caption12,
                null,
                null,
                imageUriDescriptionTemp12,
                null,
                null,
                54,
                null
        );
        // A third label for this state uses the link text style and becomes the text of the
        // LinkStyle below.
        String caption13 = context.getString(2131886289);
        TextStyle imageUriDescriptionTemp13 = TextStyles.linkText(context);
        TextLabel previewTemp_tistro13 = new TextLabel(
                caption13,
                null,
                null,
                imageUriDescriptionTemp13,
                null,
                null,
                54,
                null
        );
        TypedValue typedValue18 = new TypedValue();
        context.getTheme().resolveAttribute(2130969006, typedValue18, true);
        int targetColor6 = typedValue18.data;
        // Mask 10 again: the drawable id and the colour from this attribute are used, and
        // parameters two and four default.
        IconStyle preview_sistro12 = new IconStyle(
                2131231063,
                null,
                targetColor6,
                null,
                10,
                null
        );
        // Mask 10, bits 1 and 3, keeps the label and icon in first and third place.
        LinkStyle video = new LinkStyle(
                previewTemp_tistro13,
                null,
                preview_sistro12,
                null,
                10,
                null
        );
        String imageUriDescription12 = context.getString(2131886287);
        ButtonStyle imageUriDescription13 = ButtonStyles.create(context, imageUriDescription12);
        // Mask 26, bits 1, 3 and 4, defaults only parameters two, four and five, so this is the
        // one state that sets both the link in eighth place and the button in ninth.
        StateStyle preview_still_tistro = new StateStyle(
                targetColor4,
                null,
                target_tistro1,
                null,
                null,
                preview_tistro1,
                previewTemp_tistro11,
                video,
                imageUriDescription13,
                26,
                null
        );

        // This is the colour attribute resolved for the first state; here it feeds the seventh
        // state.
        TypedValue typedValue17 = new TypedValue();
        context.getTheme().resolveAttribute(2130968930, typedValue17, true);
        int totalCaptureResolutionColor1 = typedValue17.data;
        TextStyle imageUriDescription14 = TextStyles.badgeText(context);
        // Mask 55 is binary 110111: bit 0 is set as well, so the null caption is replaced by the
        // default and only the badge text style is kept.
        TextLabel side_dcl = new TextLabel(
                null,
                null,
                null,
                imageUriDescription14,
                null,
                null,
                55,
                null
        );

        // Built without a colour; the colour resolved above goes to the StateStyle instead.
        IconStyle preview_still_tistro1 = new IconStyle(
                2131230940,
                null,
                null,
                null,
                14,
                null
        );
        String caption16 = context.getString(2131886297);
        TextStyle imageUriDescription16 = TextStyles.titleText(context);
        TextLabel preview_tistro12 = new TextLabel(
                caption16,
                null,
                null,
                imageUriDescription16,
                null,
                null,
                54,
                null
        );
        // Formats cameraId into the body text of this state.
        String caption17 = context.getString(2131886296, cameraId);
        TextStyle imageUriDescriptionTemp17 = TextStyles.bodyText(context);
        TextLabel previewTemp_tistro121 = new TextLabel(
                caption17,
                null,
                null,
                imageUriDescriptionTemp17,
                null,
                null,
                54,
                null
        );
        // Mask 408 is binary 110011000, bits 3, 4, 7 and 8: unlike 410, bit 1 is clear, so the
        // badge label in second place is used, while link and button stay default.
        StateStyle preview_still_tistro12 = new StateStyle(
                totalCaptureResolutionColor1,
                side_dcl,
                preview_still_tistro1,
                null,
                null,
                preview_tistro12,
                previewTemp_tistro121,
                null,
                null,
                408,
                null
        );

        // The last state uses another colour attribute and drawable, and here the button label,
        // not the body, carries cameraId.
        TypedValue typedValue28 = new TypedValue();
        context.getTheme().resolveAttribute(2130969001, typedValue28, true);
        int totalCaptureResolutionColor3 = typedValue28.data;
        IconStyle preview_still5 = new IconStyle(
                2131230936,
                null,
                null,
                null,
                14,
                null
        );
        String caption33 = context.getString(2131886295);
        TextStyle imageUriDescription33 = TextStyles.titleText(context);
        TextLabel preview_2 = new TextLabel(
                caption33,
                null,
                null,
                imageUriDescription33,
                null,
                null,
                54,
                null
        );
        String caption34 = context.getString(2131886294);
        TextStyle imageUriDescriptionTemp9 = TextStyles.bodyText(context);
        TextLabel previewTemp31 = new TextLabel(
                caption34,
                null,
                null,
                imageUriDescriptionTemp9,
                null,
                null,
                54,
                null
        );
        String imageUriDescription29 = context.getString(2131886293, cameraId);
        ButtonStyle imageUriDescription34 = ButtonStyles.create(context, imageUriDescription29);
        // Mask 154 again: colour, icon, title, body and button are used.
        StateStyle preview_tistro13 = new StateStyle(
                totalCaptureResolutionColor3,
                null,
                preview_still5,
                null,
                null,
                preview_2,
                previewTemp31,
                null,
                imageUriDescription34,
                154,
                null
        );
        // All twelve values are passed with no mask, in a fixed order: visibility flags, header,
        // action icon, colour style, then the eight states. Since the eight states share one type,
        // a swapped pair would still compile, so keep this order in step with the constructor.
        return new ScreenStyles(
                appUiVisibility,
                mode_0,
                preview_still1,
                stabilization1,
                mode_1,
                preview_still4,
                preview_still3,
                preview_still_sistro,
                preview_still_sistro1,
                preview_still_tistro,
                preview_still_tistro12,
                preview_tistro13
        );
    }
}
