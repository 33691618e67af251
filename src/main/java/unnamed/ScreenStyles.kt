/*
 * Builds UI style values: label spec sets, a partner icon lookup, and labeled icons for supported
 * and unsupported streams, which defaultIconPanel combines with transformation and restriction
 * icons into one panel.
 */
package unnamed

import android.content.Context

/**
 * Fills all 34 positions of LabelSpecSet with the same spec, so every entry shares one label and
 * style.
 */
fun labelSpecSetOf(mapping: LabelSpec) = LabelSpecSet(
    mapping, mapping, mapping, mapping, mapping, mapping, mapping, mapping, mapping, mapping,
    mapping, mapping, mapping, mapping, mapping, mapping, mapping, mapping, mapping, mapping,
    mapping, mapping, mapping, mapping, mapping, mapping, mapping, mapping, mapping, mapping,
    mapping, mapping, mapping, mapping
)

/**
 * Matching ignores case by lowercasing the input; only the two listed names yield a fixed integer
 * value, and anything else yields null.
 */
fun partnerIcon(reaction: String) = when {
    reaction.lowercase() == "pluang" -> 2131230924
    reaction.lowercase() == "floq" -> 2131230923
    else -> null
}

fun primaryLabeledIcon(
    context: Context,
    label: String?
): LabeledIcon {
    val mapping = LabelSpec(
        useCaseLabel = label,
        useCaseIcons = LabelStyles.primary(context)
    )

    val icon = IconSpec(
        useCaseIcon = R.drawable.ic_supported_streams
    )

    return LabeledIcon(
        useCaseMapping = mapping,
        useCaseStreamSpecOption = icon
    )
}

/**
 * Screen-on and screen-off slots both show the restrictions drawable, each through its own
 * IconSpec; supported streams uses the primary style with no label.
 */
fun defaultIconPanel(context: Context): IconPanel {
    val supportedTransformation = IconSpec(useCaseIcon = R.drawable.ic_supported_transformations)
    val nonSupportedTransformation = IconSpec(useCaseIcon = R.drawable.ic_not_supported_transformations)
    val restrictions = R.drawable.ic_restrictions
    val restrictionsIcon = IconSpec(useCaseIcon = R.drawable.ic_restrictions)
    val eiScreenOn = IconSlot(streamSpecOption = restrictionsIcon)
    val secondRestrictionsIcon = IconSpec(useCaseIcon = restrictions)
    val eiScreenOff = IconSlot(streamSpecOption = secondRestrictionsIcon)
    val supportedStreams = primaryLabeledIcon(context, null)
    return IconPanel(
        supportedTransformation = supportedTransformation,
        nonSupportedTransformation = nonSupportedTransformation,
        eiScreenOn = eiScreenOn,
        eiScreenOff = eiScreenOff,
        supportedStreams = supportedStreams,
    )
}

/**
 * Mirrors primaryLabeledIcon but uses the secondary label styles and the not-supported-streams
 * drawable.
 */
fun secondaryLabeledIcon(
    context: Context,
    label: String?
): LabeledIcon {
    val mapping = LabelSpec(
        useCaseLabel = label,
        useCaseIcons = LabelStyles.secondary(context)
    )

    val icon = IconSpec(
        useCaseIcon = R.drawable.ic_not_supported_streams
    )

    return LabeledIcon(
        useCaseMapping = mapping,
        useCaseStreamSpecOption = icon
    )
}
