/*
 * Builds fixed configuration object trees from an Android Context. Each static method resolves
 * theme attributes into ints, reads string resources, asks the helpers getTargetClass,
 * getOptionPriority and getPreviewStabilizationMode for ready pieces, and nests everything through
 * constructors into one returned object. Some methods also take a name, which is formatted into
 * resource texts or used as a raw text, or take a ready mapping, which is handed only to
 * getOptionPriority.asBinder. The class keeps no fields, so the methods share no state and can be
 * called in any order; every constructor call builds a fresh instance.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Holds only static factory methods. Several share a name and differ by parameter list:
 * ICustomTabsCallbackStub and valueOf appear three times each, asInterface and values twice each.
 * Because ICustomTabsCallbackStub and valueOf each have two overloads of the form (Context,
 * reference type), a call that passes a bare null as the second argument is ambiguous and does not
 * compile without a cast.
 */
public final class getDynamicRange {
    /**
     * Returns a three-part object. The first part is a customization whose two flags are both
     * FALSE. The second is a mapping that carries the text of one string resource. The third is a
     * mapping that carries a second resource text with name substituted in. A null context fails
     * with NullPointerException at the first getString call. A missing string id throws
     * Resources.NotFoundException before any part is returned.
     */
    public static final ProcessingCaptureSession1 ICustomTabsCallbackStub(Context context, String name) {
        // One Boolean instance feeds both customization slots, so these flags never depend on the
        // theme, unlike the theme-driven customizations built further down.
        Boolean b = Boolean.FALSE;
        checkCustomization customization = new checkCustomization(b, b);
        String string = context.getString(2131886281);
        // The first mapping's list comes from getTargetClass.asInterface; the text goes in the
        // first constructor slot and the list in the fourth, and the other object slots stay null.
        generateConcurrentSupportedCombinationList list = getTargetClass.asInterface(context);
        populateSurfaceToStreamUseCaseMapping mapping = new populateSurfaceToStreamUseCaseMapping(string, null, null,
                list, null, null, 54, null);
        // Substitutes the given name for the "%s" placeholder in the resource text
        String s1 = StringsKt.ICustomTabsCallbackStub(context.getString(2131886280), "%s", name);
        // The second mapping pairs the substituted text with a list from
        // getTargetClass.IEngagementSignalsCallbackStub. Swapping the two helper calls would
        // attach each list to the other text.
        generateConcurrentSupportedCombinationList list1 = getTargetClass.IEngagementSignalsCallbackStub(context);
        populateSurfaceToStreamUseCaseMapping mapping1 = new populateSurfaceToStreamUseCaseMapping(s1, null, null,
                list1, null, null, 54, null);
        // Arguments are in this order: the customization, then the plain-text mapping, then the
        // name-bearing mapping.
        return new ProcessingCaptureSession1(customization, mapping, mapping1);
    }

    /**
     * Assembles a composite from the int resolved for theme attribute 2130968987, two results of
     * getOptionPriority.asInterface, an option with a fixed integer wrapped in
     * isStreamUseCaseSupported, and three getOptionPriority lookups. Only configs goes straight
     * into the result; configs1 and configs2 are nested inside the callback instead.
     */
    public static final ProcessingCaptureSessionExternalSyntheticLambda0 ICustomTabsServiceStub(Context context) {
        TypedValue value = new TypedValue();
        // The boolean result of resolveAttribute is ignored. If the theme lacks the attribute, the
        // fresh TypedValue keeps its default data of 0, so a missing attribute silently gives 0
        // rather than an error. With resolveRefs set to true, an attribute that points at another
        // resource is followed to its final value before data is read.
        context.getTheme().resolveAttribute(2130968987, value, true);
        int data = value.data;
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data),
                null, null, null, false, 30, null);
        // getOptionPriority.asInterface is called twice rather than once, which gives the fifth
        // and sixth result slots two separately obtained values.
        getUpdatedMaximumFps fps = getOptionPriority.asInterface(context);
        getUpdatedMaximumFps fps1 = getOptionPriority.asInterface(context);
        // Unlike option, this one takes no theme value. A fixed integer goes in its third slot and
        // its first slot is null. The same fixed integer appears again in
        // ITrustedWebActivityCallbackStub and onTransact.
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option1 = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(null,
                null, Integer.valueOf(2131230889), null, false, 27, null);
        isStreamUseCaseSupported supported = new isStreamUseCaseSupported(option1, null, null, null, null, 30, null);
        // values(context, null) is called twice, once for the top-level configs slot and once for
        // the callback; asBinder(context, null) supplies the callback's other lookup.
        areStreamUseCasesAvailableForSurfaceConfigs configs = getOptionPriority.values(context, null);
        areStreamUseCasesAvailableForSurfaceConfigs configs1 = getOptionPriority.values(context, null);
        areStreamUseCasesAvailableForSurfaceConfigs configs2 = getOptionPriority.asBinder(context, null);
        // configs1 and configs2 fill the callback's sixth and seventh slots; its first five slots
        // stay null.
        MeteringRepeatingSessionSurfaceResetCallback callback = new MeteringRepeatingSessionSurfaceResetCallback(null,
                null, null, null, null, configs1, configs2, 31, null);
        // option, fps, fps1, supported and configs fill slots three, five, six, seven and nine,
        // the callback fills slot ten, and every other object slot is null.
        return new ProcessingCaptureSessionExternalSyntheticLambda0(null, null, option, null, fps, fps1, supported,
                null, configs, callback, 139, null);
    }

    /**
     * Builds a five-part result: customization flags driven by the theme, a base option, an
     * eligible-capture-type block, and two getMaxSupportedFpsFromAttachedSurfaces blocks built
     * from nearly the same recipe. Each block nests filterSupportedSizes objects. Each of those
     * pairs a mapping backed by a list with a config holding a fixed id and a config holding a
     * theme int. Every theme read creates its own TypedValue and copies data out at once, so the
     * order of reads decides only which int lands in which constructor.
     */
    public static final lambdaopen3androidxcameracamera2internalProcessingCaptureSession IEngagementSignalsCallbackStub(Context context) {
        TypedValue value = new TypedValue();
        // The attribute's data becomes a flag through a non-zero test. A value of 0, including the
        // 0 left when the attribute is missing, gives false. Any other value, for example 1 or -1,
        // gives true.
        context.getTheme().resolveAttribute(2130969015, value, true);
        boolean flag = value.data != 0;
        TypedValue value1 = new TypedValue();
        // The same attribute is resolved again into a new TypedValue. The theme does not change
        // between the two reads, so flag1 always equals flag.
        context.getTheme().resolveAttribute(2130969015, value1, true);
        boolean flag1 = value1.data != 0;
        // Both flags are negated before boxing. Data 0 yields (TRUE, TRUE) and data 1 yields
        // (FALSE, FALSE). valueOf(Context, String) and valueOf(Context) build their customization
        // by the same rule.
        checkCustomization customization = new checkCustomization(Boolean.valueOf(!flag), Boolean.valueOf(!flag1));
        TypedValue value2 = new TypedValue();
        context.getTheme().resolveAttribute(2130968987, value2, true);
        int data = value2.data;
        // This option shape recurs throughout the class: a theme int in the first slot, followed
        // by null, null, null and false. It is used for attributes 2130968987, 2130968986,
        // 2130968994, 2130968984 and 2130968988.
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data),
                null, null, null, false, 30, null);
        TypedValue value3 = new TypedValue();
        context.getTheme().resolveAttribute(2130969007, value3, true);
        int data1 = value3.data;
        // The config pairs a fixed integer in its first slot with the theme int in its third slot.
        // The two are independent, so a theme change alters only the third slot.
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230914),
                null, Integer.valueOf(data1), null, 10, null);
        // getTargetClass.onTransact also backs the mapping of the isEligibleCaptureType blocks in
        // valueOf(Context, String) and asInterface(Context, String).
        generateConcurrentSupportedCombinationList list = getTargetClass.onTransact(context);
        populateSurfaceToStreamUseCaseMapping mapping = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list, null, null, 55, null);
        // The config and the mapping fill slots two and four. Slots one and three stay null here,
        // whereas asInterface(Context, String) puts an option in slot one.
        isEligibleCaptureType type = new isEligibleCaptureType(null, configs, null, mapping, 5, null);
        TypedValue value4 = new TypedValue();
        context.getTheme().resolveAttribute(2130968986, value4, true);
        int data2 = value4.data;
        // option1 reads attribute 2130968986 rather than 2130968987 and goes first into surfaces.
        // surfaces1 leaves that slot null, so this is where the two fps blocks differ.
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option1 = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data2),
                null, null, null, false, 30, null);
        // sizes combines three parts: a mapping over a getTargetClass.RemoteActionCompatParcelizer
        // list, a config with fixed id 2131230913, and a config that carries the 2130969009 theme
        // int with id 2131231078.
        generateConcurrentSupportedCombinationList list1 = getTargetClass.RemoteActionCompatParcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping1 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list1, null, null, 55, null);
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs1 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230913),
                null, null, null, 14, null);
        TypedValue value5 = new TypedValue();
        context.getTheme().resolveAttribute(2130969009, value5, true);
        int data3 = value5.data;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs2 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131231078),
                null, Integer.valueOf(data3), null, 10, null);
        filterSupportedSizes sizes = new filterSupportedSizes(mapping1, null, configs1, configs2, 2, null);
        generateConcurrentSupportedCombinationList list2 = getTargetClass.RemoteActionCompatParcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping2 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list2, null, null, 55, null);
        // This config uses id 2131230909 where sizes used 2131230913, and that id is the only
        // difference between sizes and sizes3.
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs3 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230909),
                null, null, null, 14, null);
        TypedValue value6 = new TypedValue();
        context.getTheme().resolveAttribute(2130969009, value6, true);
        int data4 = value6.data;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs4 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131231078),
                null, Integer.valueOf(data4), null, 10, null);
        // Apart from that one id, sizes and sizes3 are built the same way but as separate
        // instances, so editing one recipe leaves the other unchanged.
        filterSupportedSizes sizes3 = new filterSupportedSizes(mapping2, null, configs3, configs4, 2, null);
        TypedValue value7 = new TypedValue();
        // option2 reads attribute 2130968994 and fills the fourth slot of the first fps block.
        context.getTheme().resolveAttribute(2130968994, value7, true);
        int data5 = value7.data;
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option2 = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data5),
                null, null, null, false, 30, null);
        // This four-argument constructor fills every slot. surfaces1 below uses an overload with a
        // trailing int and null, so it can leave its first slot null.
        getMaxSupportedFpsFromAttachedSurfaces surfaces = new getMaxSupportedFpsFromAttachedSurfaces(option1, sizes,
                sizes3, option2);
        // sizes4, sizes5 and option3 repeat the recipes of sizes, sizes3 and option2 step by step.
        // They read the same attributes again instead of reusing those objects.
        generateConcurrentSupportedCombinationList list3 = getTargetClass.RemoteActionCompatParcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping3 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list3, null, null, 55, null);
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs5 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230913),
                null, null, null, 14, null);
        TypedValue value8 = new TypedValue();
        context.getTheme().resolveAttribute(2130969009, value8, true);
        int data6 = value8.data;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs6 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131231078),
                null, Integer.valueOf(data6), null, 10, null);
        filterSupportedSizes sizes4 = new filterSupportedSizes(mapping3, null, configs5, configs6, 2, null);
        generateConcurrentSupportedCombinationList list4 = getTargetClass.RemoteActionCompatParcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping4 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list4, null, null, 55, null);
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs7 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230909),
                null, null, null, 14, null);
        TypedValue value9 = new TypedValue();
        context.getTheme().resolveAttribute(2130969009, value9, true);
        int data7 = value9.data;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs8 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131231078),
                null, Integer.valueOf(data7), null, 10, null);
        filterSupportedSizes sizes5 = new filterSupportedSizes(mapping4, null, configs7, configs8, 2, null);
        TypedValue value10 = new TypedValue();
        context.getTheme().resolveAttribute(2130968994, value10, true);
        int data8 = value10.data;
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option3 = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data8),
                null, null, null, false, 30, null);
        // surfaces1 differs from surfaces only in leaving the first slot null where surfaces has
        // option1.
        getMaxSupportedFpsFromAttachedSurfaces surfaces1 = new getMaxSupportedFpsFromAttachedSurfaces(null, sizes4,
                sizes5, option3, 1, null);
        // Arguments are in this order: customization, option, type, then the two fps blocks in the
        // order they were built.
        return new lambdaopen3androidxcameracamera2internalProcessingCaptureSession(customization, option, type,
                surfaces, surfaces1);
    }

    /**
     * Builds a composite driven mostly by isZslDisabled constants rather than theme values; each
     * such mapping carries just one constant in its sixth slot. There are only two theme reads,
     * one for the base option and one for the option inside the fps range. A list of four
     * isValidCamera2InteropOverride entries feeds isZslUseCase. Each entry pairs a config holding
     * a fixed id with fresh mappings for the ...DEMI_ACTIVE and ...DEMI_INACTIVE constants.
     */
    public static final ProcessingCaptureSessionExternalSyntheticLambda1 IPostMessageServiceStub(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(2130968987, value, true);
        int data = value.data;
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data),
                null, null, null, false, 30, null);
        // mapping and mapping1 fill the result's fourth and fifth slots. mapping10 later reuses
        // the first constant in a separate instance.
        isZslDisabled disabled = isZslDisabled.DIGITAL_IDENTITY_TITLE_SMALL_DEMI_DEFAULT;
        populateSurfaceToStreamUseCaseMapping mapping = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                null, null, disabled, 31, null);
        isZslDisabled disabled2 = isZslDisabled.DIGITAL_IDENTITY_CAPTION_SMALL_BOOK_DEFAULT;
        populateSurfaceToStreamUseCaseMapping mapping1 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                null, null, disabled2, 31, null);
        TypedValue value1 = new TypedValue();
        context.getTheme().resolveAttribute(2130968984, value1, true);
        int data1 = value1.data;
        // option1 is resolved from attribute 2130968984, which is read nowhere else in the class.
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option1 = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data1),
                null, null, null, false, 30, null);
        // range wraps option1 in its first slot and leaves its second slot null.
        getTargetFpsRange range = new getTargetFpsRange(option1, null, 2, null);
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230927),
                null, null, null, 14, null);
        // disabled3 and disabled4 form the pair shared by all four overrides, but each override
        // gets its own freshly built mappings for them.
        isZslDisabled disabled3 = isZslDisabled.DIGITAL_IDENTITY_CAPTION_SMALL_DEMI_ACTIVE;
        populateSurfaceToStreamUseCaseMapping mapping2 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                null, null, disabled3, 31, null);
        isZslDisabled disabled4 = isZslDisabled.DIGITAL_IDENTITY_CAPTION_SMALL_DEMI_INACTIVE;
        populateSurfaceToStreamUseCaseMapping mapping3 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                null, null, disabled4, 31, null);
        // Each override takes its config in slot two and the ACTIVE and INACTIVE mappings in slots
        // five and six; slots one, three and four stay null.
        isValidCamera2InteropOverride override = new isValidCamera2InteropOverride(null, configs, null, null, mapping2,
                mapping3, 13, null);
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs1 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230925),
                null, null, null, 14, null);
        populateSurfaceToStreamUseCaseMapping mapping4 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                null, null, disabled3, 31, null);
        populateSurfaceToStreamUseCaseMapping mapping5 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                null, null, disabled4, 31, null);
        isValidCamera2InteropOverride override1 = new isValidCamera2InteropOverride(null, configs1, null, null,
                mapping4, mapping5, 13, null);
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs2 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230929),
                null, null, null, 14, null);
        populateSurfaceToStreamUseCaseMapping mapping6 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                null, null, disabled3, 31, null);
        populateSurfaceToStreamUseCaseMapping mapping7 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                null, null, disabled4, 31, null);
        isValidCamera2InteropOverride override2 = new isValidCamera2InteropOverride(null, configs2, null, null,
                mapping6, mapping7, 13, null);
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs3 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230928),
                null, null, null, 14, null);
        populateSurfaceToStreamUseCaseMapping mapping8 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                null, null, disabled3, 31, null);
        populateSurfaceToStreamUseCaseMapping mapping9 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                null, null, disabled4, 31, null);
        // The array order is override (2131230927), override1 (2131230925), override2
        // (2131230929), then the inline entry (2131230928). The ids are not sorted, so reordering
        // the array changes the order the use case receives.
        List list = CollectionsKt.values(new isValidCamera2InteropOverride[]{override, override1, override2,
                new isValidCamera2InteropOverride(null, configs3, null, null, mapping8, mapping9, 13, null)});
        // The override list is the only non-null argument.
        isZslUseCase useCase = new isZslUseCase(list, null, null, 6, null);
        populateSurfaceToStreamUseCaseMapping mapping10 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                null, null, disabled, 31, null);
        isZslDisabled disabled7 = isZslDisabled.DIGITAL_IDENTITY_TITLE_TINY_BOLD_DEFAULT;
        populateSurfaceToStreamUseCaseMapping mapping11 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                null, null, disabled7, 31, null);
        isZslDisabled disabled8 = isZslDisabled.DIGITAL_IDENTITY_TITLE_TINY_BOLD_ERROR;
        // mapping12 is the only mapping in this method that also carries a text, the literal "*".
        // It pairs that text with the ...TINY_BOLD_ERROR constant.
        populateSurfaceToStreamUseCaseMapping mapping12 = new populateSurfaceToStreamUseCaseMapping("*", null, null,
                null, null, disabled8, 30, null);
        isZslDisabled disabled9 = isZslDisabled.DIGITAL_IDENTITY_CAPTION_SMALL_DEMI_DEFAULT;
        populateSurfaceToStreamUseCaseMapping mapping13 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                null, null, disabled9, 31, null);
        isZslDisabled disabled10 = isZslDisabled.DIGITAL_IDENTITY_TITLE_MODERATE_DEMI_DEFAULT;
        populateSurfaceToStreamUseCaseMapping mapping14 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                null, null, disabled10, 31, null);
        // framerate holds four mappings in this order: tiny bold default, the "*" error text,
        // caption small demi default, and title moderate demi default. Its fifth slot is null.
        getUpdatedTargetFramerate framerate = new getUpdatedTargetFramerate(mapping11, mapping12, mapping13, mapping14,
                null, 16, null);
        areStreamUseCasesAvailableForSurfaceConfigs configs4 = getOptionPriority.values(context, null);
        // Filled slots: option in 2, mapping in 4, mapping1 in 5, range in 6, useCase in 9,
        // mapping10 in 10, framerate in 12 and configs4 in 13.
        return new ProcessingCaptureSessionExternalSyntheticLambda1(null, option, null, mapping, mapping1, range, null,
                null, useCase, mapping10, null, framerate, configs4, 1221, null);
    }

    /**
     * Builds a small composite from fixed integers only, with no theme reads. A config from
     * 2131230951 and two getRangeLength wrappers, each around its own option holding 2131230889,
     * are combined in getRecordSize. The context is used only for the final
     * getOptionPriority.values lookup.
     */
    public static final ProcessingCaptureSessionExternalSyntheticLambda3 ITrustedWebActivityCallbackStub(Context context) {
        // The integer is autoboxed once here. integer1 below is also boxed once and passed to two
        // option constructors, so both receive the same Integer reference.
        Integer integer = 2131230951;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(integer,
                null, null, null, 14, null);
        Integer integer1 = 2131230889;
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(null,
                null, integer1, null, false, 27, null);
        // length and length1 are built the same way but separately.
        getRangeLength length = new getRangeLength(option, null, null, 6, null);
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option1 = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(null,
                null, integer1, null, false, 27, null);
        getRangeLength length1 = new getRangeLength(option1, null, null, 6, null);
        // The record size takes the config in slot four and the two lengths in slots five and six;
        // its first three slots stay null.
        getRecordSize size = new getRecordSize(null, null, null, configs, length, length1, 7, null);
        areStreamUseCasesAvailableForSurfaceConfigs configs1 = getOptionPriority.values(context, null);
        // The record size fills slot four of the result and the lookup fills slot eight.
        return new ProcessingCaptureSessionExternalSyntheticLambda3(null, null, null, size, null, null, null, configs1,
                119, null);
    }

    /**
     * Builds a composite from two theme ints. Attribute 2130968987 gives the base option.
     * Attribute 2130968986 is read twice, giving two options whose fifth argument is true; one is
     * wrapped in getUseCasesPriorityOrder and the other in isStreamUseCaseSupported.
     */
    public static final ProcessingCaptureSessionCaptureCallbackAdapter RemoteActionCompatParcelizer(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(2130968987, value, true);
        int data = value.data;
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data),
                null, null, null, false, 30, null);
        TypedValue value1 = new TypedValue();
        context.getTheme().resolveAttribute(2130968986, value1, true);
        int data1 = value1.data;
        // Unlike the base option, this option passes true as its fifth argument. option2 repeats
        // it as a separate instance rather than sharing option1.
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option1 = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data1),
                null, null, null, true, 14, null);
        getUseCasesPriorityOrder order = new getUseCasesPriorityOrder(option1, null, null, null, null, null, null, 126,
                null);
        TypedValue value2 = new TypedValue();
        context.getTheme().resolveAttribute(2130968986, value2, true);
        int data2 = value2.data;
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option2 = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data2),
                null, null, null, true, 14, null);
        isStreamUseCaseSupported supported = new isStreamUseCaseSupported(option2, null, null, null, null, 30, null);
        areStreamUseCasesAvailableForSurfaceConfigs configs = getOptionPriority.values(context, null);
        // option, order, supported and configs fill slots three, five, six and seven.
        return new ProcessingCaptureSessionCaptureCallbackAdapter(null, null, option, null, order, supported, configs,
                null, null, 395, null);
    }

    /**
     * Follows the same plan as RemoteActionCompatParcelizer but returns isStreamSharing. The first
     * option with a true flag goes into compareIntersectingRanges instead of a priority order.
     */
    public static final isStreamSharing asBinder(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(2130968987, value, true);
        int data = value.data;
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data),
                null, null, null, false, 30, null);
        TypedValue value1 = new TypedValue();
        context.getTheme().resolveAttribute(2130968986, value1, true);
        int data1 = value1.data;
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option1 = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data1),
                null, null, null, true, 14, null);
        compareIntersectingRanges ranges = new compareIntersectingRanges(option1, null, null, null, null, null, 62,
                null);
        TypedValue value2 = new TypedValue();
        context.getTheme().resolveAttribute(2130968986, value2, true);
        int data2 = value2.data;
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option2 = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data2),
                null, null, null, true, 14, null);
        isStreamUseCaseSupported supported = new isStreamUseCaseSupported(option2, null, null, null, null, 30, null);
        areStreamUseCasesAvailableForSurfaceConfigs configs = getOptionPriority.values(context, null);
        // option, ranges, supported and configs fill slots two, four, five and eight.
        return new isStreamSharing(null, option, null, ranges, supported, null, null, configs, null, null, 869, null);
    }

    /**
     * The smallest builder in the class. One theme int gives the base option in slot three, and a
     * getOptionPriority.values(context, null) result fills slot twelve. The other ten object slots
     * are null.
     */
    public static final issueTriggerRequest asInterface(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(2130968987, value, true);
        int data = value.data;
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data),
                null, null, null, false, 30, null);
        areStreamUseCasesAvailableForSurfaceConfigs configs = getOptionPriority.values(context, null);
        return new issueTriggerRequest(null, null, option, null, null, null, null, null, null, null, null, configs,
                2043, null);
    }

    /**
     * Combines the themed base option in slot two, an option with fixed integer 2131230889 in slot
     * six, and two getOptionPriority lookups. asBinder goes into slot twelve and values into slot
     * thirteen.
     */
    public static final lambdarelease4androidxcameracamera2internalProcessingCaptureSession onTransact(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(2130968987, value, true);
        int data = value.data;
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data),
                null, null, null, false, 30, null);
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option1 = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(null,
                null, Integer.valueOf(2131230889), null, false, 27, null);
        areStreamUseCasesAvailableForSurfaceConfigs configs = getOptionPriority.asBinder(context, null);
        areStreamUseCasesAvailableForSurfaceConfigs configs1 = getOptionPriority.values(context, null);
        return new lambdarelease4androidxcameracamera2internalProcessingCaptureSession(null, option, null, null, null,
                option1, null, null, null, null, null, configs, configs1, 2013, null);
    }

    /**
     * The largest builder, returning ten parts in this argument order: customization, option,
     * type, override, arrangements, format, option3, useCase, useCase1 and configs8. name enters
     * at four points. getOptionPriority.valueOf(name) supplies the integer for one config, and
     * three string resources are formatted with name. The middle parts nest many mappings, each
     * over a separate list that its getTargetClass helper returns anew.
     */
    public static final lambdaopen2androidxcameracamera2internalProcessingCaptureSession valueOf(Context context,
            String name) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(2130969015, value, true);
        boolean flag = value.data != 0;
        TypedValue value1 = new TypedValue();
        context.getTheme().resolveAttribute(2130969015, value1, true);
        boolean flag1 = value1.data != 0;
        checkCustomization customization = new checkCustomization(Boolean.valueOf(!flag), Boolean.valueOf(!flag1));
        TypedValue value2 = new TypedValue();
        context.getTheme().resolveAttribute(2130968987, value2, true);
        int data = value2.data;
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data),
                null, null, null, false, 30, null);
        TypedValue value3 = new TypedValue();
        context.getTheme().resolveAttribute(2130969007, value3, true);
        int data1 = value3.data;
        // This config has the same shape as in IEngagementSignalsCallbackStub but uses the fixed
        // id 2131230907 instead of 2131230914.
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230907),
                null, Integer.valueOf(data1), null, 10, null);
        generateConcurrentSupportedCombinationList list = getTargetClass.onTransact(context);
        populateSurfaceToStreamUseCaseMapping mapping = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list, null, null, 55, null);
        isEligibleCaptureType type = new isEligibleCaptureType(null, configs, null, mapping, 5, null);
        TypedValue value4 = new TypedValue();
        context.getTheme().resolveAttribute(2130969007, value4, true);
        int data2 = value4.data;
        // The override takes the fixed id first and the 2130969007 theme int third. The attribute
        // is resolved anew rather than reusing data1.
        populateStreamUseCaseStreamSpecOptionWithInteropOverride override = new populateStreamUseCaseStreamSpecOptionWithInteropOverride(Integer.valueOf(2131230916),
                null, Integer.valueOf(data2), null, null, 26, null);
        // The Integer derived from name becomes the config's first slot. Whatever this lookup
        // returns, null included, is passed on without a check.
        Integer integer = getOptionPriority.valueOf(name);
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs1 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(integer,
                null, null, null, 14, null);
        generate10BitSupportedCombinationList list1 = new generate10BitSupportedCombinationList(null, configs1, 1, null);
        TypedValue value5 = new TypedValue();
        context.getTheme().resolveAttribute(2130968986, value5, true);
        int data3 = value5.data;
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option1 = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data3),
                null, null, null, false, 30, null);
        // getString(id, name) formats the resource text with name as its only argument, the way
        // String.format does. For a text such as "Item %1$s" and name "abc", the result is "Item
        // abc". A null name prints as the word null.
        String string = context.getString(2131886242, name);
        generateConcurrentSupportedCombinationList list2 = getTargetClass.asBinder(context);
        populateSurfaceToStreamUseCaseMapping mapping1 = new populateSurfaceToStreamUseCaseMapping(string, null, null,
                list2, null, null, 54, null);
        // rate's six mappings alternate between getTargetClass.AudioAttributesImplApi26Parcelizer
        // lists and getTargetClass.RemoteActionCompatParcelizer lists, and each helper is called
        // anew for every mapping.
        generateConcurrentSupportedCombinationList list3 = getTargetClass.AudioAttributesImplApi26Parcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping2 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list3, null, null, 55, null);
        generateConcurrentSupportedCombinationList list4 = getTargetClass.RemoteActionCompatParcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping3 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list4, null, null, 55, null);
        generateConcurrentSupportedCombinationList list5 = getTargetClass.AudioAttributesImplApi26Parcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping4 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list5, null, null, 55, null);
        generateConcurrentSupportedCombinationList list6 = getTargetClass.RemoteActionCompatParcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping5 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list6, null, null, 55, null);
        generateConcurrentSupportedCombinationList list7 = getTargetClass.AudioAttributesImplApi26Parcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping6 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list7, null, null, 55, null);
        generateConcurrentSupportedCombinationList list8 = getTargetClass.RemoteActionCompatParcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping7 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list8, null, null, 55, null);
        // rate's first slot stays null, and mapping2 through mapping7 fill the remaining six slots
        // in the order they were built.
        getClosestSupportedDeviceFrameRate rate = new getClosestSupportedDeviceFrameRate(null, mapping2, mapping3,
                mapping4, mapping5, mapping6, mapping7, 1, null);
        generateConcurrentSupportedCombinationList list9 = getTargetClass.RemoteActionCompatParcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping8 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list9, null, null, 55, null);
        TypedValue value6 = new TypedValue();
        context.getTheme().resolveAttribute(2130969007, value6, true);
        int data4 = value6.data;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs2 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230912),
                null, Integer.valueOf(data4), null, 10, null);
        // sizes and sizes1 fill only the mapping and the fourth slot. Unlike those in
        // IEngagementSignalsCallbackStub, they leave the third slot, which takes a fixed-id
        // config, null.
        filterSupportedSizes sizes = new filterSupportedSizes(mapping8, null, null, configs2, 6, null);
        generateConcurrentSupportedCombinationList list10 = getTargetClass.RemoteActionCompatParcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping9 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list10, null, null, 55, null);
        TypedValue value7 = new TypedValue();
        context.getTheme().resolveAttribute(2130969007, value7, true);
        int data5 = value7.data;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs3 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230911),
                null, Integer.valueOf(data5), null, 10, null);
        filterSupportedSizes sizes1 = new filterSupportedSizes(mapping9, null, null, configs3, 6, null);
        // mapping10 through mapping13 alternate between getTargetClass.write lists and
        // getTargetClass.MediaBrowserCompatCustomActionResultReceiver lists.
        generateConcurrentSupportedCombinationList list11 = getTargetClass.write(context);
        populateSurfaceToStreamUseCaseMapping mapping10 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list11, null, null, 55, null);
        generateConcurrentSupportedCombinationList list12 = getTargetClass.MediaBrowserCompatCustomActionResultReceiver(context);
        populateSurfaceToStreamUseCaseMapping mapping11 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list12, null, null, 55, null);
        generateConcurrentSupportedCombinationList list13 = getTargetClass.write(context);
        populateSurfaceToStreamUseCaseMapping mapping12 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list13, null, null, 55, null);
        generateConcurrentSupportedCombinationList list14 = getTargetClass.MediaBrowserCompatCustomActionResultReceiver(context);
        populateSurfaceToStreamUseCaseMapping mapping13 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list14, null, null, 55, null);
        // definition puts sizes and sizes1 in slots two and three and the four alternating
        // mappings in slots six, seven, nine and ten.
        generateSurfaceSizeDefinition definition = new generateSurfaceSizeDefinition(null, sizes, sizes1, null, null,
                mapping10, mapping11, null, mapping12, mapping13, 153, null);
        // arrangements gathers the name-derived list1, the 2130968986 option, the name-formatted
        // mapping1, rate and definition. It becomes the fifth part of the result.
        getAllPossibleSizeArrangements arrangements = new getAllPossibleSizeArrangements(list1, option1, mapping1, rate,
                definition);
        TypedValue value8 = new TypedValue();
        context.getTheme().resolveAttribute(2130968986, value8, true);
        int data6 = value8.data;
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option2 = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data6),
                null, null, null, false, 30, null);
        generateConcurrentSupportedCombinationList list15 = getTargetClass.ICustomTabsServiceStub(context);
        populateSurfaceToStreamUseCaseMapping mapping14 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list15, null, null, 55, null);
        generateConcurrentSupportedCombinationList list16 = getTargetClass.RemoteActionCompatParcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping15 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list16, null, null, 55, null);
        generateConcurrentSupportedCombinationList list17 = getTargetClass.AudioAttributesImplBaseParcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping16 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list17, null, null, 55, null);
        TypedValue value9 = new TypedValue();
        context.getTheme().resolveAttribute(2130969006, value9, true);
        int data7 = value9.data;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs4 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131231063),
                null, Integer.valueOf(data7), null, 10, null);
        // sizes2 and sizes3 put a config carrying the 2130969006 theme int in the third slot and
        // leave the fourth slot null, which is the reverse of sizes and sizes1.
        filterSupportedSizes sizes2 = new filterSupportedSizes(mapping16, null, configs4, null, 10, null);
        // getMaxFrameRate pairs a mapping backed by a RemoteActionCompatParcelizer list with a
        // sizes object. rate2 repeats this recipe exactly as a separate instance.
        getMaxFrameRate rate1 = new getMaxFrameRate(mapping15, sizes2, null, 4, null);
        generateConcurrentSupportedCombinationList list18 = getTargetClass.RemoteActionCompatParcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping17 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list18, null, null, 55, null);
        generateConcurrentSupportedCombinationList list19 = getTargetClass.AudioAttributesImplBaseParcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping18 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list19, null, null, 55, null);
        TypedValue value10 = new TypedValue();
        context.getTheme().resolveAttribute(2130969006, value10, true);
        int data8 = value10.data;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs5 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131231063),
                null, Integer.valueOf(data8), null, 10, null);
        filterSupportedSizes sizes3 = new filterSupportedSizes(mapping18, null, configs5, null, 10, null);
        getMaxFrameRate rate2 = new getMaxFrameRate(mapping17, sizes3, null, 4, null);
        // string1 and string2 each format name into a different resource. These texts label the
        // two preview stabilization lists.
        String string1 = context.getString(2131886254, name);
        generateConcurrentSupportedCombinationList list20 = getTargetClass.MediaBrowserCompatCustomActionResultReceiver(context);
        populateSurfaceToStreamUseCaseMapping mapping19 = new populateSurfaceToStreamUseCaseMapping(string1, null, null,
                list20, null, null, 54, null);
        TypedValue value11 = new TypedValue();
        context.getTheme().resolveAttribute(2130969007, value11, true);
        int data9 = value11.data;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs6 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131231063),
                null, Integer.valueOf(data9), null, 10, null);
        filterSupportedSizes sizes4 = new filterSupportedSizes(mapping19, null, configs6, null, 10, null);
        generatePreviewStabilizationSupportedCombinationList list21 = new generatePreviewStabilizationSupportedCombinationList(null,
                sizes4, 1, null);
        String string2 = context.getString(2131886253, name);
        generateConcurrentSupportedCombinationList list22 = getTargetClass.MediaBrowserCompatCustomActionResultReceiver(context);
        populateSurfaceToStreamUseCaseMapping mapping20 = new populateSurfaceToStreamUseCaseMapping(string2, null, null,
                list22, null, null, 54, null);
        // Unlike configs6, configs7 has only a fixed id and no theme int.
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs7 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230913),
                null, null, null, 14, null);
        filterSupportedSizes sizes5 = new filterSupportedSizes(mapping20, null, configs7, null, 10, null);
        generatePreviewStabilizationSupportedCombinationList list23 = new generatePreviewStabilizationSupportedCombinationList(null,
                sizes5, 1, null);
        // format takes option2 first, then mapping14, rate1, a null, rate2 and the two
        // stabilization lists.
        getMaxOutputSizeByFormat format = new getMaxOutputSizeByFormat(option2, mapping14, rate1, null, rate2, list21,
                list23, 8, null);
        TypedValue value12 = new TypedValue();
        context.getTheme().resolveAttribute(2130968988, value12, true);
        int data10 = value12.data;
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option3 = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data10),
                null, null, null, false, 30, null);
        // The texts for useCase and useCase1 come from resources that are not formatted with name.
        // string4 and string7 read the same resource 2131886259 separately rather than sharing one
        // String.
        String string3 = context.getString(2131886261);
        generateConcurrentSupportedCombinationList list24 = getTargetClass.MediaBrowserCompatCustomActionResultReceiver(context);
        populateSurfaceToStreamUseCaseMapping mapping21 = new populateSurfaceToStreamUseCaseMapping(string3, null, null,
                list24, null, null, 54, null);
        String string4 = context.getString(2131886259);
        generateConcurrentSupportedCombinationList list25 = getTargetClass.AudioAttributesImplBaseParcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping22 = new populateSurfaceToStreamUseCaseMapping(string4, null, null,
                list25, null, null, 54, null);
        String string5 = context.getString(2131886248);
        generateConcurrentSupportedCombinationList list26 = getTargetClass.AudioAttributesImplBaseParcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping23 = new populateSurfaceToStreamUseCaseMapping(string5, null, null,
                list26, null, null, 54, null);
        // useCase and useCase1 each take three text mappings in slots two to four. The first is
        // over a MediaBrowserCompatCustomActionResultReceiver list and the other two are over
        // AudioAttributesImplBaseParcelizer lists.
        shouldUseStreamUseCase useCase = new shouldUseStreamUseCase(null, mapping21, mapping22, mapping23, null, 17, null);
        String string6 = context.getString(2131886260);
        generateConcurrentSupportedCombinationList list27 = getTargetClass.MediaBrowserCompatCustomActionResultReceiver(context);
        populateSurfaceToStreamUseCaseMapping mapping24 = new populateSurfaceToStreamUseCaseMapping(string6, null, null,
                list27, null, null, 54, null);
        String string7 = context.getString(2131886259);
        generateConcurrentSupportedCombinationList list28 = getTargetClass.AudioAttributesImplBaseParcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping25 = new populateSurfaceToStreamUseCaseMapping(string7, null, null,
                list28, null, null, 54, null);
        String string8 = context.getString(2131886247);
        generateConcurrentSupportedCombinationList list29 = getTargetClass.AudioAttributesImplBaseParcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping26 = new populateSurfaceToStreamUseCaseMapping(string8, null, null,
                list29, null, null, 54, null);
        shouldUseStreamUseCase useCase1 = new shouldUseStreamUseCase(null, mapping24, mapping25, mapping26, null, 17,
                null);
        areStreamUseCasesAvailableForSurfaceConfigs configs8 = getOptionPriority.values(context, null);
        // option3, resolved from attribute 2130968988, is the seventh part. That attribute is read
        // nowhere else in the class.
        return new lambdaopen2androidxcameracamera2internalProcessingCaptureSession(customization, option, type,
                override, arrangements, format, option3, useCase, useCase1, configs8);
    }

    /**
     * Builds only three parts: the customization, the base option and the config themed by
     * 2130969007. They use the same attribute and resource ids as the first three steps of
     * IEngagementSignalsCallbackStub and fill the first three slots, and the remaining six object
     * slots are null.
     */
    public static final onCaptureProcessProgressed valueOf(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(2130969015, value, true);
        boolean flag = value.data != 0;
        TypedValue value1 = new TypedValue();
        context.getTheme().resolveAttribute(2130969015, value1, true);
        boolean flag1 = value1.data != 0;
        checkCustomization customization = new checkCustomization(Boolean.valueOf(!flag), Boolean.valueOf(!flag1));
        TypedValue value2 = new TypedValue();
        context.getTheme().resolveAttribute(2130968987, value2, true);
        int data = value2.data;
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data),
                null, null, null, false, 30, null);
        TypedValue value3 = new TypedValue();
        context.getTheme().resolveAttribute(2130969007, value3, true);
        int data1 = value3.data;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230914),
                null, Integer.valueOf(data1), null, 10, null);
        return new onCaptureProcessProgressed(customization, option, configs, null, null, null, null, null, null, 504,
                null);
    }

    /**
     * Builds an eligible-capture-type block, an override, the base option and eight
     * StreamUseCaseUtil entries. Each util combines a theme int, a fixed-id config and two text
     * mappings, one over a getTargetClass.asBinder list and one over an
     * AudioAttributesImplApi21Parcelizer list. Most also carry a getOptionPriority.values lookup
     * whose second argument is a resource text. name is formatted into several of these texts.
     */
    public static final onCaptureProcessStarted asInterface(Context context, String name) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(2130968986, value, true);
        int data = value.data;
        // This option is resolved from 2130968986 and fills the first slot of type. The other
        // isEligibleCaptureType builders leave that slot null.
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data),
                null, null, null, false, 30, null);
        TypedValue value1 = new TypedValue();
        context.getTheme().resolveAttribute(2130969007, value1, true);
        int data1 = value1.data;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230907),
                null, Integer.valueOf(data1), null, 10, null);
        String string = context.getString(2131886298);
        generateConcurrentSupportedCombinationList list = getTargetClass.onTransact(context);
        populateSurfaceToStreamUseCaseMapping mapping = new populateSurfaceToStreamUseCaseMapping(string, null, null,
                list, null, null, 54, null);
        isEligibleCaptureType type = new isEligibleCaptureType(option, configs, null, mapping, 4, null);
        TypedValue value2 = new TypedValue();
        context.getTheme().resolveAttribute(2130969007, value2, true);
        int data2 = value2.data;
        // This override is built the same way as in valueOf(Context, String), with the same id and
        // theme attribute.
        populateStreamUseCaseStreamSpecOptionWithInteropOverride override = new populateStreamUseCaseStreamSpecOptionWithInteropOverride(Integer.valueOf(2131230916),
                null, Integer.valueOf(data2), null, null, 26, null);
        TypedValue value3 = new TypedValue();
        context.getTheme().resolveAttribute(2130968987, value3, true);
        int data3 = value3.data;
        // option1, the base option from 2130968987, fills the result's fourth slot.
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option1 = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data3),
                null, null, null, false, 30, null);
        TypedValue value4 = new TypedValue();
        // data4 is read here but first used in util, two steps later. configs1, built in between,
        // takes no theme value.
        context.getTheme().resolveAttribute(2130968930, value4, true);
        int data4 = value4.data;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs1 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230937),
                null, null, null, 14, null);
        String string1 = context.getString(2131886308);
        generateConcurrentSupportedCombinationList list1 = getTargetClass.asBinder(context);
        populateSurfaceToStreamUseCaseMapping mapping1 = new populateSurfaceToStreamUseCaseMapping(string1, null, null,
                list1, null, null, 54, null);
        String string2 = context.getString(2131886307, name);
        generateConcurrentSupportedCombinationList list2 = getTargetClass.AudioAttributesImplApi21Parcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping2 = new populateSurfaceToStreamUseCaseMapping(string2, null, null,
                list2, null, null, 54, null);
        StreamUseCaseUtil util = new StreamUseCaseUtil(Integer.valueOf(data4), null, configs1, null, null, mapping1,
                mapping2, null, null, 410, null);
        TypedValue value5 = new TypedValue();
        context.getTheme().resolveAttribute(2130968990, value5, true);
        int data5 = value5.data;
        // integer is boxed once and shared by configs2, configs4, configs6, configs8, configs10
        // and configs13, so all six configs start with the same Integer reference.
        Integer integer = Integer.valueOf(2131230940);
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs2 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(integer,
                null, null, null, 14, null);
        String string3 = context.getString(2131886306);
        generateConcurrentSupportedCombinationList list3 = getTargetClass.asBinder(context);
        populateSurfaceToStreamUseCaseMapping mapping3 = new populateSurfaceToStreamUseCaseMapping(string3, null, null,
                list3, null, null, 54, null);
        String string4 = context.getString(2131886305);
        generateConcurrentSupportedCombinationList list4 = getTargetClass.AudioAttributesImplApi21Parcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping4 = new populateSurfaceToStreamUseCaseMapping(string4, null, null,
                list4, null, null, 54, null);
        // Here getOptionPriority.values receives a resource text instead of the null passed
        // elsewhere. util2 and util4 use a name-formatted text in this place.
        areStreamUseCasesAvailableForSurfaceConfigs configs3 = getOptionPriority.values(context,
                context.getString(2131886304));
        // util1 through util4 share one layout: the theme int, the config, the two text mappings
        // in slots six and seven, and the lookup in slot nine.
        StreamUseCaseUtil util1 = new StreamUseCaseUtil(Integer.valueOf(data5), null, configs2, null, null, mapping3,
                mapping4, null, configs3, 154, null);
        TypedValue value6 = new TypedValue();
        context.getTheme().resolveAttribute(2130968990, value6, true);
        int data6 = value6.data;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs4 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(integer,
                null, null, null, 14, null);
        String string5 = context.getString(2131886306);
        generateConcurrentSupportedCombinationList list5 = getTargetClass.asBinder(context);
        populateSurfaceToStreamUseCaseMapping mapping5 = new populateSurfaceToStreamUseCaseMapping(string5, null, null,
                list5, null, null, 54, null);
        String string6 = context.getString(2131886302, name);
        generateConcurrentSupportedCombinationList list6 = getTargetClass.AudioAttributesImplApi21Parcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping6 = new populateSurfaceToStreamUseCaseMapping(string6, null, null,
                list6, null, null, 54, null);
        areStreamUseCasesAvailableForSurfaceConfigs configs5 = getOptionPriority.values(context,
                context.getString(2131886300, name));
        StreamUseCaseUtil util2 = new StreamUseCaseUtil(Integer.valueOf(data6), null, configs4, null, null, mapping5,
                mapping6, null, configs5, 154, null);
        TypedValue value7 = new TypedValue();
        context.getTheme().resolveAttribute(2130968990, value7, true);
        int data7 = value7.data;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs6 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(integer,
                null, null, null, 14, null);
        String string7 = context.getString(2131886637);
        generateConcurrentSupportedCombinationList list7 = getTargetClass.asBinder(context);
        populateSurfaceToStreamUseCaseMapping mapping7 = new populateSurfaceToStreamUseCaseMapping(string7, null, null,
                list7, null, null, 54, null);
        String string8 = context.getString(2131886634);
        generateConcurrentSupportedCombinationList list8 = getTargetClass.AudioAttributesImplApi21Parcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping8 = new populateSurfaceToStreamUseCaseMapping(string8, null, null,
                list8, null, null, 54, null);
        // util3 and util4 reuse the texts 2131886637 and 2131886634. util3's lookup text comes
        // from 2131886636, while util4's is the same name-formatted 2131886300 text that util2
        // uses.
        areStreamUseCasesAvailableForSurfaceConfigs configs7 = getOptionPriority.values(context,
                context.getString(2131886636));
        StreamUseCaseUtil util3 = new StreamUseCaseUtil(Integer.valueOf(data7), null, configs6, null, null, mapping7,
                mapping8, null, configs7, 154, null);
        TypedValue value8 = new TypedValue();
        context.getTheme().resolveAttribute(2130968990, value8, true);
        int data8 = value8.data;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs8 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(integer,
                null, null, null, 14, null);
        String string9 = context.getString(2131886637);
        generateConcurrentSupportedCombinationList list9 = getTargetClass.asBinder(context);
        populateSurfaceToStreamUseCaseMapping mapping9 = new populateSurfaceToStreamUseCaseMapping(string9, null, null,
                list9, null, null, 54, null);
        String string10 = context.getString(2131886634);
        generateConcurrentSupportedCombinationList list10 = getTargetClass.AudioAttributesImplApi21Parcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping10 = new populateSurfaceToStreamUseCaseMapping(string10, null,
                null, list10, null, null, 54, null);
        areStreamUseCasesAvailableForSurfaceConfigs configs9 = getOptionPriority.values(context,
                context.getString(2131886300, name));
        StreamUseCaseUtil util4 = new StreamUseCaseUtil(Integer.valueOf(data8), null, configs8, null, null, mapping9,
                mapping10, null, configs9, 154, null);
        TypedValue value9 = new TypedValue();
        context.getTheme().resolveAttribute(2130968990, value9, true);
        int data9 = value9.data;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs10 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(integer,
                null, null, null, 14, null);
        String string11 = context.getString(2131886290);
        generateConcurrentSupportedCombinationList list11 = getTargetClass.asBinder(context);
        populateSurfaceToStreamUseCaseMapping mapping11 = new populateSurfaceToStreamUseCaseMapping(string11, null,
                null, list11, null, null, 54, null);
        String string12 = context.getString(2131886288);
        generateConcurrentSupportedCombinationList list12 = getTargetClass.AudioAttributesImplApi21Parcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping12 = new populateSurfaceToStreamUseCaseMapping(string12, null,
                null, list12, null, null, 54, null);
        String string13 = context.getString(2131886289);
        generateConcurrentSupportedCombinationList list13 = getTargetClass.AudioAttributesImplBaseParcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping13 = new populateSurfaceToStreamUseCaseMapping(string13, null,
                null, list13, null, null, 54, null);
        TypedValue value10 = new TypedValue();
        context.getTheme().resolveAttribute(2130969006, value10, true);
        int data10 = value10.data;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs11 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131231063),
                null, Integer.valueOf(data10), null, 10, null);
        // sizes is built on a config themed by 2130969006 and fills util5's eighth slot. It is the
        // only filterSupportedSizes placed inside a util.
        filterSupportedSizes sizes = new filterSupportedSizes(mapping13, null, configs11, null, 10, null);
        areStreamUseCasesAvailableForSurfaceConfigs configs12 = getOptionPriority.values(context,
                context.getString(2131886287));
        StreamUseCaseUtil util5 = new StreamUseCaseUtil(Integer.valueOf(data9), null, configs10, null, null, mapping11,
                mapping12, sizes, configs12, 26, null);
        TypedValue value11 = new TypedValue();
        context.getTheme().resolveAttribute(2130968930, value11, true);
        int data11 = value11.data;
        // util6 is the only util with a mapping in its second slot, here over a
        // getTargetClass.ICustomTabsCallbackStub list. It reads the same 2130968930 attribute as
        // util.
        generateConcurrentSupportedCombinationList list14 = getTargetClass.ICustomTabsCallbackStub(context);
        populateSurfaceToStreamUseCaseMapping mapping14 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list14, null, null, 55, null);
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs13 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(integer,
                null, null, null, 14, null);
        String string14 = context.getString(2131886297);
        generateConcurrentSupportedCombinationList list15 = getTargetClass.asBinder(context);
        populateSurfaceToStreamUseCaseMapping mapping15 = new populateSurfaceToStreamUseCaseMapping(string14, null,
                null, list15, null, null, 54, null);
        String string15 = context.getString(2131886296, name);
        generateConcurrentSupportedCombinationList list16 = getTargetClass.AudioAttributesImplApi21Parcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping16 = new populateSurfaceToStreamUseCaseMapping(string15, null,
                null, list16, null, null, 54, null);
        StreamUseCaseUtil util6 = new StreamUseCaseUtil(Integer.valueOf(data11), mapping14, configs13, null, null,
                mapping15, mapping16, null, null, 408, null);
        TypedValue value12 = new TypedValue();
        context.getTheme().resolveAttribute(2130969001, value12, true);
        int data12 = value12.data;
        // util7 is the only util that reads attribute 2130969001 and uses the 2131230936 config.
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs14 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230936),
                null, null, null, 14, null);
        String string16 = context.getString(2131886295);
        generateConcurrentSupportedCombinationList list17 = getTargetClass.asBinder(context);
        populateSurfaceToStreamUseCaseMapping mapping17 = new populateSurfaceToStreamUseCaseMapping(string16, null,
                null, list17, null, null, 54, null);
        String string17 = context.getString(2131886294);
        generateConcurrentSupportedCombinationList list18 = getTargetClass.AudioAttributesImplApi21Parcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping18 = new populateSurfaceToStreamUseCaseMapping(string17, null,
                null, list18, null, null, 54, null);
        areStreamUseCasesAvailableForSurfaceConfigs configs15 = getOptionPriority.values(context,
                context.getString(2131886292, name));
        StreamUseCaseUtil util7 = new StreamUseCaseUtil(Integer.valueOf(data12), null, configs14, null, null, mapping17,
                mapping18, null, configs15, 154, null);
        // The result's first slot stays null. type, override and option1 come next, followed by
        // util through util7 in the order they were built.
        return new onCaptureProcessStarted(null, type, override, option1, util, util1, util2, util3, util4, util5,
                util6, util7, 1, null);
    }

    /**
     * Builds a composite around a config themed by 2130969012 and several mappings backed by
     * lists. The passed mapping is used only as input to getOptionPriority.asBinder, whose result
     * fills the last slot. valueOf(Context, populateSurfaceToStreamUseCaseMapping) follows the
     * same plan with different attributes and helpers.
     */
    public static final ProcessingCaptureSessionExternalSyntheticLambda2 ICustomTabsCallbackStub(Context context,
            populateSurfaceToStreamUseCaseMapping mapping) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(2130969012, value, true);
        int data = value.data;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230914),
                null, Integer.valueOf(data), null, 10, null);
        // mapping1 and mapping3 each call getTargetClass.values separately, so they hold
        // separately obtained lists.
        generateConcurrentSupportedCombinationList list = getTargetClass.values(context);
        populateSurfaceToStreamUseCaseMapping mapping1 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list, null, null, 55, null);
        generateConcurrentSupportedCombinationList list1 = getTargetClass.INotificationSideChannelStub(context);
        populateSurfaceToStreamUseCaseMapping mapping2 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list1, null, null, 55, null);
        // This filterSupportedSizes carries only mapping2; its other three slots stay null.
        filterSupportedSizes sizes = new filterSupportedSizes(mapping2, null, null, null, 14, null);
        generateConcurrentSupportedCombinationList list2 = getTargetClass.values(context);
        populateSurfaceToStreamUseCaseMapping mapping3 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list2, null, null, 55, null);
        // getPreviewStabilizationMode.values is called twice, which gives slots six and seven
        // separately obtained values.
        generateUltraHdrSupportedCombinationList list3 = getPreviewStabilizationMode.values(context);
        generateUltraHdrSupportedCombinationList list4 = getPreviewStabilizationMode.values(context);
        // The mapping parameter is passed here without a null check.
        containsZslUseCase zslUseCase = getOptionPriority.asBinder(mapping);
        return new ProcessingCaptureSessionExternalSyntheticLambda2(null, configs, mapping1, sizes, mapping3, list3,
                list4, zslUseCase, 1, null);
    }

    /**
     * Builds an updateParameters whose only non-null parts are a getOptionPriority.values lookup
     * in slot thirteen and a MeteringRepeatingSessionSurfaceResetCallback in slot fourteen. The
     * callback combines a config with fixed id 2131230949, two mappings carrying
     * SupportedSurfaceCombination.CENTER over asBinder and AudioAttributesImplApi21Parcelizer
     * lists, and two more lookups. values(Context) builds an equal callback by the same steps.
     */
    public static final updateParameters ICustomTabsCallbackStub(Context context) {
        areStreamUseCasesAvailableForSurfaceConfigs configs = getOptionPriority.values(context, null);
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs1 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230949),
                null, null, null, 14, null);
        SupportedSurfaceCombination combination = SupportedSurfaceCombination.CENTER;
        generateConcurrentSupportedCombinationList list = getTargetClass.asBinder(context);
        populateSurfaceToStreamUseCaseMapping mapping = new populateSurfaceToStreamUseCaseMapping(null, combination,
                null, list, null, null, 52, null);
        SupportedSurfaceCombination combination1 = SupportedSurfaceCombination.CENTER;
        generateConcurrentSupportedCombinationList list1 = getTargetClass.AudioAttributesImplApi21Parcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping1 = new populateSurfaceToStreamUseCaseMapping(null, combination1,
                null, list1, null, null, 52, null);
        areStreamUseCasesAvailableForSurfaceConfigs configs2 = getOptionPriority.values(context, null);
        areStreamUseCasesAvailableForSurfaceConfigs configs3 = getOptionPriority.asBinder(context, null);
        // The callback takes its config and the two CENTER mappings in slots three to five and its
        // lookups in slots six and seven.
        MeteringRepeatingSessionSurfaceResetCallback callback = new MeteringRepeatingSessionSurfaceResetCallback(null,
                null, configs1, mapping, mapping1, configs2, configs3, 3, null);
        return new updateParameters(null, null, null, null, null, null, null, null, null, null, null, null, configs,
                callback, 4095, null);
    }

    /**
     * Follows the plan of ICustomTabsCallbackStub(Context, populateSurfaceToStreamUseCaseMapping),
     * with three differences. It reads attribute 2130969014. It takes lists from
     * getTargetClass.IPostMessageServiceStub and getTargetClass.read. It puts a ready callback
     * from getPreviewStabilizationMode.valueOf in slot six and leaves slot seven null, instead of
     * filling both with stabilization lists.
     */
    public static final lambdaopen0androidxcameracamera2internalProcessingCaptureSession valueOf(Context context,
            populateSurfaceToStreamUseCaseMapping mapping) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(2130969014, value, true);
        int data = value.data;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230914),
                null, Integer.valueOf(data), null, 10, null);
        generateConcurrentSupportedCombinationList list = getTargetClass.IPostMessageServiceStub(context);
        populateSurfaceToStreamUseCaseMapping mapping1 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list, null, null, 55, null);
        generateConcurrentSupportedCombinationList list1 = getTargetClass.read(context);
        populateSurfaceToStreamUseCaseMapping mapping2 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list1, null, null, 55, null);
        filterSupportedSizes sizes = new filterSupportedSizes(mapping2, null, null, null, 14, null);
        generateConcurrentSupportedCombinationList list2 = getTargetClass.IPostMessageServiceStub(context);
        populateSurfaceToStreamUseCaseMapping mapping3 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list2, null, null, 55, null);
        MeteringRepeatingSessionSurfaceResetCallback callback = getPreviewStabilizationMode.valueOf(context);
        // As in the sibling method, the mapping parameter is used only here and is passed on
        // without a null check.
        containsZslUseCase zslUseCase = getOptionPriority.asBinder(mapping);
        return new lambdaopen0androidxcameracamera2internalProcessingCaptureSession(null, configs, mapping1, sizes,
                mapping3, callback, null, zslUseCase, 65, null);
    }

    /**
     * Builds issueStillCaptureRequest from constants and fixed ids. Its parts are a two-entry
     * isZslUseCase list shaped like the four-entry one in IPostMessageServiceStub, two more
     * isZslDisabled mappings, and the same callback recipe as ICustomTabsCallbackStub(Context).
     * The context is needed only for the helper lists and lookups inside that callback.
     */
    public static final issueStillCaptureRequest values(Context context) {
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230930),
                null, null, null, 14, null);
        isZslDisabled disabled = isZslDisabled.DIGITAL_IDENTITY_CAPTION_SMALL_DEMI_ACTIVE;
        populateSurfaceToStreamUseCaseMapping mapping = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                null, null, disabled, 31, null);
        isZslDisabled disabled2 = isZslDisabled.DIGITAL_IDENTITY_CAPTION_SMALL_DEMI_INACTIVE;
        populateSurfaceToStreamUseCaseMapping mapping1 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                null, null, disabled2, 31, null);
        isValidCamera2InteropOverride override = new isValidCamera2InteropOverride(null, configs, null, null, mapping,
                mapping1, 13, null);
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs1 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230926),
                null, null, null, 14, null);
        populateSurfaceToStreamUseCaseMapping mapping2 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                null, null, disabled, 31, null);
        populateSurfaceToStreamUseCaseMapping mapping3 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                null, null, disabled2, 31, null);
        // The entries are in the order 2131230930 then 2131230926. Each entry gets its own fresh
        // ACTIVE and INACTIVE mappings.
        List list = CollectionsKt.values(new isValidCamera2InteropOverride[]{override,
                new isValidCamera2InteropOverride(null, configs1, null, null, mapping2, mapping3, 13, null)});
        isZslUseCase useCase = new isZslUseCase(list, null, null, 6, null);
        isZslDisabled disabled4 = isZslDisabled.DIGITAL_IDENTITY_TITLE_SMALL_DEMI_DEFAULT;
        populateSurfaceToStreamUseCaseMapping mapping4 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                null, null, disabled4, 31, null);
        isZslDisabled disabled5 = isZslDisabled.DIGITAL_IDENTITY_BODY_MODERATE_DEFAULT;
        populateSurfaceToStreamUseCaseMapping mapping5 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                null, null, disabled5, 31, null);
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs2 = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230949),
                null, null, null, 14, null);
        SupportedSurfaceCombination combination = SupportedSurfaceCombination.CENTER;
        generateConcurrentSupportedCombinationList list1 = getTargetClass.asBinder(context);
        populateSurfaceToStreamUseCaseMapping mapping6 = new populateSurfaceToStreamUseCaseMapping(null, combination,
                null, list1, null, null, 52, null);
        SupportedSurfaceCombination combination1 = SupportedSurfaceCombination.CENTER;
        generateConcurrentSupportedCombinationList list2 = getTargetClass.AudioAttributesImplApi21Parcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping7 = new populateSurfaceToStreamUseCaseMapping(null, combination1,
                null, list2, null, null, 52, null);
        areStreamUseCasesAvailableForSurfaceConfigs configs3 = getOptionPriority.values(context, null);
        areStreamUseCasesAvailableForSurfaceConfigs configs4 = getOptionPriority.asBinder(context, null);
        MeteringRepeatingSessionSurfaceResetCallback callback = new MeteringRepeatingSessionSurfaceResetCallback(null,
                null, configs2, mapping6, mapping7, configs3, configs4, 3, null);
        // useCase, mapping4, mapping5 and callback fill slots six, seven, eight and ten.
        return new issueStillCaptureRequest(null, null, null, null, null, useCase, mapping4, mapping5, null, callback, 287,
                null);
    }

    /**
     * Builds isTemplateTypeForStillCapture. name is used as a raw text, not through a resource, in
     * the mapping of the eligible-capture-type block. Two
     * ProcessingCaptureSessionSessionProcessorCaptureCallback objects follow. The first holds two
     * CENTER mappings, two processor states and a themed option; the second holds only the two
     * CENTER mappings. The rest is an option with fixed id 2131230900 and a true flag, a mapping
     * without text, and two getOptionPriority lookups.
     */
    public static final isTemplateTypeForStillCapture values(Context context, String name) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(2130969014, value, true);
        int data = value.data;
        populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs configs = new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131230907),
                null, Integer.valueOf(data), null, 10, null);
        generateConcurrentSupportedCombinationList list = getTargetClass.IEngagementSignalsCallbackStub(context);
        // name goes into the text slot exactly as given; a null name is passed straight through.
        populateSurfaceToStreamUseCaseMapping mapping = new populateSurfaceToStreamUseCaseMapping(name, null, null, list,
                null, null, 54, null);
        isEligibleCaptureType type = new isEligibleCaptureType(null, configs, null, mapping, 5, null);
        // This option is not themed. Its fixed id sits in the third slot and its fifth argument is
        // true.
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(null,
                null, Integer.valueOf(2131230900), null, true, 11, null);
        generateConcurrentSupportedCombinationList list1 = getTargetClass.valueOf(context);
        // One enum reference serves all four CENTER mappings.
        SupportedSurfaceCombination combination = SupportedSurfaceCombination.CENTER;
        populateSurfaceToStreamUseCaseMapping mapping1 = new populateSurfaceToStreamUseCaseMapping(null, combination,
                null, list1, null, null, 53, null);
        generateConcurrentSupportedCombinationList list2 = getTargetClass.AudioAttributesImplApi21Parcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping2 = new populateSurfaceToStreamUseCaseMapping(null, combination,
                null, list2, null, null, 53, null);
        generateConcurrentSupportedCombinationList list3 = getTargetClass.RemoteActionCompatParcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping3 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list3, null, null, 55, null);
        generateConcurrentSupportedCombinationList list4 = getTargetClass.AudioAttributesImplApi26Parcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping4 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list4, null, null, 55, null);
        // state and state1 follow the same recipe, each with fresh RemoteActionCompatParcelizer
        // and AudioAttributesImplApi26Parcelizer lists.
        ProcessingCaptureSessionProcessorState state = new ProcessingCaptureSessionProcessorState(mapping3, mapping4,
                null, null, 12, null);
        TypedValue value1 = new TypedValue();
        context.getTheme().resolveAttribute(2130968994, value1, true);
        int data1 = value1.data;
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option1 = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(data1),
                null, null, null, false, 30, null);
        generateConcurrentSupportedCombinationList list5 = getTargetClass.RemoteActionCompatParcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping5 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list5, null, null, 55, null);
        generateConcurrentSupportedCombinationList list6 = getTargetClass.AudioAttributesImplApi26Parcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping6 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list6, null, null, 55, null);
        ProcessingCaptureSessionProcessorState state1 = new ProcessingCaptureSessionProcessorState(mapping5, mapping6,
                null, null, 12, null);
        // callback's slots hold, in order: null, the two CENTER mappings, state, option1 from
        // 2130968994, and state1.
        ProcessingCaptureSessionSessionProcessorCaptureCallback callback = new ProcessingCaptureSessionSessionProcessorCaptureCallback(null,
                mapping1, mapping2, state, option1, state1, 1, null);
        generateConcurrentSupportedCombinationList list7 = getTargetClass.valueOf(context);
        populateSurfaceToStreamUseCaseMapping mapping7 = new populateSurfaceToStreamUseCaseMapping(null,
                combination, null, list7, null, null, 53, null);
        generateConcurrentSupportedCombinationList list8 = getTargetClass.AudioAttributesImplApi21Parcelizer(context);
        populateSurfaceToStreamUseCaseMapping mapping8 = new populateSurfaceToStreamUseCaseMapping(null, combination,
                null, list8, null, null, 53, null);
        // callback1 repeats only the pair of CENTER mappings; its remaining slots are null.
        ProcessingCaptureSessionSessionProcessorCaptureCallback callback1 = new ProcessingCaptureSessionSessionProcessorCaptureCallback(null,
                mapping7, mapping8, null, null, null, 57, null);
        generateConcurrentSupportedCombinationList list9 = getTargetClass.MediaBrowserCompatCustomActionResultReceiver(context);
        populateSurfaceToStreamUseCaseMapping mapping9 = new populateSurfaceToStreamUseCaseMapping(null, null, null,
                list9, null, null, 55, null);
        areStreamUseCasesAvailableForSurfaceConfigs configs1 = getOptionPriority.values(context, null);
        // configs2 comes from asBinder with a resource text, while configs1 comes from values with
        // null.
        areStreamUseCasesAvailableForSurfaceConfigs configs2 = getOptionPriority.asBinder(context,
                context.getString(2131886640));
        // type, option, callback, callback1, mapping9, configs1 and configs2 fill slots two,
        // three, six, seven, eight, nine and ten.
        return new isTemplateTypeForStillCapture(null, type, option, null, null, callback, callback1, mapping9,
                configs1, configs2, 25, null);
    }
}
