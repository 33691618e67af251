/*
 * Two static factories that assemble description objects from a Context's strings and theme plus
 * fixed integer values. asBinder builds one generateUltraHdrSupportedCombinationList around
 * caller-supplied parts, a theme-resolved value and a group of three filterSupportedSizes entries.
 * ICustomTabsCallbackStub builds one containsZslUseCase from thirty-four
 * populateSurfaceToStreamUseCaseMapping entries, each pairing a string with one of three integers.
 * Neither method keeps state, so each call reads resources again and returns new objects. Both
 * need a non-null Context, and getString throws Resources.NotFoundException for any id its
 * resources lack.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class findOptions {
    /**
     * Slot order of the result: the fixed entry built next, the themed value, the caller's
     * filterSupportedSizes, the three-entry group, an icon entry, two strings, then the two
     * caller-supplied areStreamUseCasesAvailableForSurfaceConfigs in the order received, and
     * finally one more built from a string. Swapping the two caller arguments swaps their slots in
     * the result.
     */
    public static final generateUltraHdrSupportedCombinationList asBinder(Context context, filterSupportedSizes filtersupportedsizes, areStreamUseCasesAvailableForSurfaceConfigs arestreamusecasesavailableforsurfaceconfigs, areStreamUseCasesAvailableForSurfaceConfigs arestreamusecasesavailableforsurfaceconfigs2) {
        // The enum constant is fixed here and is the only optional value given in the next
        // constructor call besides its leading integer.
        ui.ActivityViewModelLazyKt.asInterface asinterface = ui.ActivityViewModelLazyKt.asInterface.KYC_PLUS_CIRCULAR_SECONDARY_REGULAR;
        // Across this file the trailing integer varies with which arguments are non-null.
        // populateSurfaceToStreamUseCaseMapping gets 62 when only its string is given, and 58 when
        // its third argument is given too.
        populateStreamUseCaseStreamSpecOptionWithInteropOverride populatestreamusecasestreamspecoptionwithinteropoverride = new populateStreamUseCaseStreamSpecOptionWithInteropOverride(Integer.valueOf(2131230907), null, null, null, asinterface, 14, null);
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, references are followed, so typedValue.data holds the final
        // value. The boolean result is not read, so an attribute the theme lacks leaves data at
        // the TypedValue default of 0, and that 0 is passed on.
        context.getTheme().resolveAttribute(2130968988, typedValue, true);
        // The theme is read at call time, so the value follows whichever theme the passed Context
        // carries, for example an Activity's theme instead of the application's.
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption getupdatedimplementationoptionswithusecasestreamspecoption = new getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(Integer.valueOf(typedValue.data), null, null, null, false, 30, null);
        // The three group entries share one constructor shape; only the string id and the integer
        // differ between them.
        filterSupportedSizes filtersupportedsizes2 = new filterSupportedSizes(new populateSurfaceToStreamUseCaseMapping(context.getString(2131886779), null, null, null, null, null, 62, null), new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131231097), null, null, null, 14, null), null, null, 12, null);
        filterSupportedSizes filtersupportedsizes3 = new filterSupportedSizes(new populateSurfaceToStreamUseCaseMapping(context.getString(2131886780), null, null, null, null, null, 62, null), new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131231092), null, null, null, 14, null), null, null, 12, null);
        filterSupportedSizes filtersupportedsizes4 = new filterSupportedSizes(new populateSurfaceToStreamUseCaseMapping(context.getString(2131886781), null, null, null, null, null, 62, null), new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf(2131231093), null, null, null, 14, null), null, null, 12, null);
        // CollectionsKt.values receives the three entries in build order, which fixes their order
        // in the result. The icon entry uses the platform's android.R.drawable.stat_sys_warning
        // id, so it refers to framework resources, not the app's own.
        return new generateUltraHdrSupportedCombinationList(populatestreamusecasestreamspecoptionwithinteropoverride, getupdatedimplementationoptionswithusecasestreamspecoption, filtersupportedsizes, null, CollectionsKt.values(filtersupportedsizes2, filtersupportedsizes3, filtersupportedsizes4), new populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(Integer.valueOf((int) android.R.drawable.stat_sys_warning), null, null, null, 14, null), new populateSurfaceToStreamUseCaseMapping(context.getString(2131886639), null, null, null, null, null, 62, null), new populateSurfaceToStreamUseCaseMapping(context.getString(2131886638), null, null, null, null, null, 62, null), arestreamusecasesavailableforsurfaceconfigs, arestreamusecasesavailableforsurfaceconfigs2, new areStreamUseCasesAvailableForSurfaceConfigs(new populateSurfaceToStreamUseCaseMapping(context.getString(2131886778), null, null, null, null, null, 62, null), null, null, 6, null), 8, null);
    }

    /**
     * Builds the thirty-four mappings in the exact order the containsZslUseCase constructor takes
     * them. Argument position alone decides which slot each text lands in, so adding or moving one
     * entry shifts every later slot. Each entry gives only its string and an integer; the other
     * arguments are null.
     */
    public static final containsZslUseCase ICustomTabsCallbackStub(Context context) {
        // Five entries, the 1st, 2nd, 29th, 30th and 34th, use 2131952047. The 31st alone uses
        // 2131952118, and the remaining twenty-eight use 2131952031.
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886751), null, Integer.valueOf(2131952047), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping2 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886752), null, Integer.valueOf(2131952047), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping3 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886745), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping4 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886746), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping5 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886747), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping6 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886748), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping7 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886742), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping8 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886749), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping9 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886750), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping10 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886743), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping11 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886741), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping12 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886761), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping13 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886763), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping14 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886764), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping15 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886765), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        // The 15th and 16th entries read the same string id, as do the 12th and 22nd, so each pair
        // carries equal text.
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping16 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886765), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping17 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886756), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping18 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886771), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping19 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886772), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping20 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886757), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping21 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886760), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping22 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886761), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping23 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886744), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping24 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886766), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping25 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886770), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping26 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886762), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping27 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886759), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping28 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886758), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping29 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886755), null, Integer.valueOf(2131952047), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping30 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886754), null, Integer.valueOf(2131952047), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping31 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886753), null, Integer.valueOf(2131952118), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping32 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886769), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping33 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886768), null, Integer.valueOf(2131952031), null, null, null, 58, null);
        populateSurfaceToStreamUseCaseMapping populatesurfacetostreamusecasemapping34 = new populateSurfaceToStreamUseCaseMapping(context.getString(2131886767), null, Integer.valueOf(2131952047), null, null, null, 58, null);
        // Strings are resolved once here, in the Context's locale and configuration at call time.
        // The returned object keeps plain text and does not follow later configuration changes.
        return new containsZslUseCase(populatesurfacetostreamusecasemapping, populatesurfacetostreamusecasemapping2, populatesurfacetostreamusecasemapping3, populatesurfacetostreamusecasemapping4, populatesurfacetostreamusecasemapping5, populatesurfacetostreamusecasemapping6, populatesurfacetostreamusecasemapping7, populatesurfacetostreamusecasemapping8, populatesurfacetostreamusecasemapping9, populatesurfacetostreamusecasemapping10, populatesurfacetostreamusecasemapping11, populatesurfacetostreamusecasemapping12, populatesurfacetostreamusecasemapping13, populatesurfacetostreamusecasemapping14, populatesurfacetostreamusecasemapping15, populatesurfacetostreamusecasemapping16, populatesurfacetostreamusecasemapping17, populatesurfacetostreamusecasemapping18, populatesurfacetostreamusecasemapping19, populatesurfacetostreamusecasemapping20, populatesurfacetostreamusecasemapping21, populatesurfacetostreamusecasemapping22, populatesurfacetostreamusecasemapping23, populatesurfacetostreamusecasemapping24, populatesurfacetostreamusecasemapping25, populatesurfacetostreamusecasemapping26, populatesurfacetostreamusecasemapping27, populatesurfacetostreamusecasemapping28, populatesurfacetostreamusecasemapping29, populatesurfacetostreamusecasemapping30, populatesurfacetostreamusecasemapping31, populatesurfacetostreamusecasemapping32, populatesurfacetostreamusecasemapping33, populatesurfacetostreamusecasemapping34);
    }
}
