/*
 * Builds menu configuration objects from a Context: a main menu group, a full screen of variants
 * and a summary page. The public builders read strings through getString, take icons from
 * IconProvider, resolve a few colors from the Context's theme and return newly constructed
 * objects; these functions keep no state of their own. buildFullMenu gets its panels from the
 * private buildFirstPanel and buildSecondPanel, which receive their entry lists from the three
 * list builders at the end. Theme colors and strings are looked up at call time, so results depend
 * on the theme and configuration of the Context passed in.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import ui.IconStyles.IconStyle

/**
 * Собирает конфигурацию главного меню.
 */
fun buildMainMenu(context: Context): MenuGroup {
    // With resolveRefs set to true, resolveAttribute follows references down to a final value, so
    // data holds the color when appSecondary resolves to a plain color; the Boolean result is
    // ignored, so a theme without the attribute leaves the TypedValue at its default data.
    val headerColor = TypedValue()
    context.theme.resolveAttribute(R.attr.appSecondary, headerColor, true)
    // Only data is passed on, not the value's type, so ImageOptions gets a bare int whatever kind
    // of resource the attribute resolved to.
    val headerOptions = ImageOptions(color = headerColor.data)
    // The same drawable and IconStyle pair is repeated in buildFullMenu for labeledMenus,
    // headerOnlyVariant and contentVariant, so a change to the header look has to be made in each
    // place.
    val headerImage = ImageOverride(
        resId = R.drawable.bg_userpic_like,
        kind = IconStyle.KYC_PLUS_CIRCULAR_SECONDARY_REGULAR,
    )
    val listOption = ImageOption(iconRes = R.drawable.ic_list)

    // Both entries are centered; the first uses primaryIcon and the second secondaryIcon, and the
    // top label comes from createLabel while the lower one comes from createHintLabel.
    return MenuGroup(
        headerImage = headerImage,
        headerOptions = headerOptions,
        listOption = listOption,
        first = MenuEntry(
            title = context.getString(R.string.menu_primary_title),
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.primaryIcon(context),
        ),
        second = MenuEntry(
            title = context.getString(R.string.menu_secondary_title),
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.secondaryIcon(context),
        ),
        firstLabel = LabelFactory.createLabel(context, context.getString(R.string.menu_reply_label)),
        secondLabel = LabelFactory.createHintLabel(context, context.getString(R.string.menu_hint_label)),
    )
}

/**
 * Every slot of the screen is built eagerly, so one call does all string lookups and theme
 * resolutions for fourteen groups, including five panel builds that each resolve two theme
 * attributes.
 */
fun buildFullMenu(context: Context): MenuScreen {
    val overviewHeader = ImageOption(iconRes = R.drawable.bg_button_pack)
    // This group has no headerImage, and its hint label uses the literal "Refresh" rather than a
    // string resource, so that text stays the same in every locale.
    val overviewButtons = MenuGroup(
        listOption = overviewHeader,
        first = MenuEntry(
            title = context.getString(R.string.menu_overview_title),
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.primaryIcon(context),
        ),
        second = MenuEntry(
            title = context.getString(R.string.menu_overview_subtitle),
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.secondaryIcon(context),
        ),
        firstLabel = LabelFactory.createLabel(context, context.getString(R.string.menu_overview_label)),
        secondLabel = LabelFactory.createHintLabel(context, "Refresh"),
    )

    // Same shape as primaryStatusScreen and defaultStatusVariant: bg_userpic list image, untitled
    // centered entries, a label with null text and no secondLabel; each is a separate object, so
    // changing one leaves the others as they are.
    val defaultStatusScreen = MenuGroup(
        listOption = ImageOption(iconRes = R.drawable.bg_userpic),
        first = MenuEntry(
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.primaryIcon(context),
        ),
        second = MenuEntry(
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.secondaryIcon(context),
        ),
        firstLabel = LabelFactory.createLabel(context, null),
    )

    val primaryStatusScreen = MenuGroup(
        listOption = ImageOption(iconRes = R.drawable.bg_userpic),
        first = MenuEntry(
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.primaryIcon(context),
        ),
        second = MenuEntry(
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.secondaryIcon(context),
        ),
        firstLabel = LabelFactory.createLabel(context, null),
    )

    // secondaryStatusScreen, accentStatusScreen and statusToggleButtons share this shape: ic_list
    // list image and both labels created with null text.
    val secondaryStatusScreen = MenuGroup(
        listOption = ImageOption(iconRes = R.drawable.ic_list),
        first = MenuEntry(
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.primaryIcon(context),
        ),
        second = MenuEntry(
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.secondaryIcon(context),
        ),
        firstLabel = LabelFactory.createLabel(context, null),
        secondLabel = LabelFactory.createHintLabel(context, null),
    )

    val accentStatusScreen = MenuGroup(
        listOption = ImageOption(iconRes = R.drawable.ic_list),
        first = MenuEntry(
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.primaryIcon(context),
        ),
        second = MenuEntry(
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.secondaryIcon(context),
        ),
        firstLabel = LabelFactory.createLabel(context, null),
        secondLabel = LabelFactory.createHintLabel(context, null),
    )

    val statusToggleButtons = MenuGroup(
        listOption = ImageOption(iconRes = R.drawable.ic_list),
        first = MenuEntry(
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.primaryIcon(context),
        ),
        second = MenuEntry(
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.secondaryIcon(context),
        ),
        firstLabel = LabelFactory.createLabel(context, null),
        secondLabel = LabelFactory.createHintLabel(context, null),
    )

    // Carries only the two untitled entries, with no image and no labels.
    val tonedFirstPanel = ListOptions(
        first = MenuEntry(
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.primaryIcon(context),
        ),
        second = MenuEntry(
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.secondaryIcon(context),
        ),
    )

    // No option texts are passed, so inside buildFirstPanel resolvedPrimary and resolvedSecondary
    // stay null and the two option entries get no titles; the panel shows its second option and
    // lists four items.
    val firstPanel = buildFirstPanel(context, showSecond = true, firstEntries = buildFirstEntries(context))
    // Same panel builder with showSecond false and buildThirdEntries, whose list matches
    // buildFirstEntries except that the fourth item is menu_list_fifth.
    val firstPanelAlt = buildFirstPanel(context, showSecond = false, firstEntries = buildThirdEntries(context))

    // The second panel carries the five status entries from buildSecondEntries.
    val secondPanel = buildSecondPanel(context, showSecond = true, firstEntries = buildSecondEntries(context))

    // The only panel calls that pass texts; if a variant string resource were blank,
    // buildFirstPanel would replace it with its default option string. The entry lists here are
    // built anew rather than reused from the panels above, so the two sets of panels never share a
    // list.
    val labeledMenus = MenuCategory(
        headerImage = ImageOverride(
            resId = R.drawable.bg_userpic_like,
            kind = IconStyle.KYC_PLUS_CIRCULAR_SECONDARY_REGULAR,
        ),
        section = MenuSection(
            MenuEntry(
                title = context.getString(R.string.menu_variant_overview),
                alignment = Alignment.CENTER,
                buttonIcon = IconProvider.primaryIcon(context),
            ),
        ),
        children = arrayListOf(
            buildFirstPanel(
                context = context,
                showSecond = true,
                firstLabel = context.getString(R.string.menu_variant_templates),
                firstPrimaryText = context.getString(R.string.menu_variant_primary),
                firstSecondaryText = context.getString(R.string.menu_variant_secondary),
                firstEntries = buildFirstEntries(context),
            ),
            buildSecondPanel(
                context = context,
                showSecond = false,
                firstLabel = context.getString(R.string.menu_variant_status),
                firstEntries = buildSecondEntries(context),
            ),
        ),
    )

    // Built the same way as defaultStatusScreen, but as its own instance.
    val defaultStatusVariant = MenuGroup(
        listOption = ImageOption(iconRes = R.drawable.bg_userpic),
        first = MenuEntry(
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.primaryIcon(context),
        ),
        second = MenuEntry(
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.secondaryIcon(context),
        ),
        firstLabel = LabelFactory.createLabel(context, null),
    )

    // headerOnlyVariant and contentVariant both add the shared header image; they differ in the
    // list drawable, and only contentVariant adds a hint label.
    val headerOnlyVariant = MenuGroup(
        headerImage = ImageOverride(
            resId = R.drawable.bg_userpic_like,
            kind = IconStyle.KYC_PLUS_CIRCULAR_SECONDARY_REGULAR,
        ),
        listOption = ImageOption(iconRes = R.drawable.bg_userpic_header),
        first = MenuEntry(
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.primaryIcon(context),
        ),
        second = MenuEntry(
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.secondaryIcon(context),
        ),
        firstLabel = LabelFactory.createLabel(context, null),
    )

    val contentVariant = MenuGroup(
        headerImage = ImageOverride(
            resId = R.drawable.bg_userpic_like,
            kind = IconStyle.KYC_PLUS_CIRCULAR_SECONDARY_REGULAR,
        ),
        listOption = ImageOption(iconRes = R.drawable.bg_userpic_content),
        first = MenuEntry(
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.primaryIcon(context),
        ),
        second = MenuEntry(
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.secondaryIcon(context),
        ),
        firstLabel = LabelFactory.createLabel(context, null),
        secondLabel = LabelFactory.createHintLabel(context, null),
    )

    // Local names do not always match the parameters they fill: for example defaultStatusScreen
    // goes to secondStatus, tonedFirstPanel to panelOverview, firstPanel to panelOverviewSecond
    // and labeledMenus to disabledButtons, so check this mapping before renaming or swapping
    // variants.
    return MenuScreen(
        overview = overviewButtons,
        secondStatus = defaultStatusScreen,
        primaryStatus = primaryStatusScreen,
        secondaryStatus = secondaryStatusScreen,
        accentStatus = accentStatusScreen,
        statusScreen = statusToggleButtons,
        panelOverview = tonedFirstPanel,
        panelOverviewSecond = firstPanel,
        panelSecondary = firstPanelAlt,
        panelAccent = secondPanel,
        disabledButtons = labeledMenus,
        disabledMixedList = defaultStatusVariant,
        disabledList = headerOnlyVariant,
        disabledAlignments = contentVariant,
    )
}

/**
 * The top section holds one untitled centered entry with primaryIcon.
 */
fun buildSummaryPage(context: Context): MenuSummary {
    val summaryButtons = MenuSection(
        MenuEntry(
            alignment = Alignment.CENTER,
            buttonIcon = IconProvider.primaryIcon(context),
        ),
    )

    // The three entries keep the order given in listOf, each uses listIcon and differs only in
    // title and leading drawable; this list is read-only, unlike the ArrayList values the panel
    // helpers return.
    return MenuSummary(
        buttons = summaryButtons,
        headerImage = ImageOptions(iconRes = R.drawable.bg_button_long),
        entries = listOf(
            MenuSection(
                MenuEntry(
                    title = context.getString(R.string.menu_summary_entry_one),
                    buttonIcon = IconProvider.listIcon(context),
                ),
                leadingImage = ImageOption(R.drawable.bg_button_generic),
            ),
            MenuSection(
                MenuEntry(
                    title = context.getString(R.string.menu_summary_entry_two),
                    buttonIcon = IconProvider.listIcon(context),
                ),
                leadingImage = ImageOption(R.drawable.bg_button_delicate),
            ),
            MenuSection(
                MenuEntry(
                    title = context.getString(R.string.menu_summary_entry_three),
                    buttonIcon = IconProvider.listIcon(context),
                ),
                leadingImage = ImageOption(R.drawable.bg_button_short),
            ),
        ),
        titleLabel = LabelFactory.createLabel(context, null),
        hintLabel = LabelFactory.createHintLabel(context, null),
    )
}

/**
 * Only the two option texts get default handling: a blank value becomes the default string, so ""
 * or "  " gives menu_primary_option, null stays null and "Templates" passes through unchanged;
 * firstLabel is used as given.
 */
private fun buildFirstPanel(
    context: Context,
    showSecond: Boolean,
    firstLabel: String? = null,
    firstPrimaryText: String? = null,
    firstSecondaryText: String? = null,
    firstEntries: List<MenuEntry>,
): PanelSpec {
    // Пустой текст заменяется строкой по умолчанию, отсутствующий остаётся null
    val resolvedPrimary = firstPrimaryText?.ifBlank { context.getString(R.string.menu_primary_option) }
    val resolvedSecondary = firstSecondaryText?.ifBlank { context.getString(R.string.menu_secondary_option) }

    // Both colors are resolved on each call, with the same attributes as buildSecondPanel, and, as
    // in buildMainMenu, the Boolean result of resolveAttribute is not checked.
    val replyColor = TypedValue()
    context.theme.resolveAttribute(R.attr.buttonEdgeAccent, replyColor, true)
    val footerColor = TypedValue()
    context.theme.resolveAttribute(R.attr.buttonIconTint, footerColor, true)

    // showSecond is passed only to PanelOptions; the label entry and the first option use
    // accentIcon, the second option tertiaryIcon, and the reply and footer sections carry the two
    // theme colors as trailing images.
    return PanelSpec(
        section = MenuSection(
            MenuEntry(alignment = Alignment.CENTER, buttonIcon = IconProvider.primaryIcon(context)),
        ),
        entry = MenuEntry(title = firstLabel, buttonIcon = IconProvider.accentIcon(context)),
        panelOptions = PanelOptions(
            showSecond = showSecond,
            image = ImageOptions(iconRes = R.drawable.bg_panel_toggle),
            first = MenuEntry(title = resolvedPrimary, alignment = Alignment.CENTER, buttonIcon = IconProvider.accentIcon(context)),
            second = MenuEntry(title = resolvedSecondary, alignment = Alignment.CENTER, buttonIcon = IconProvider.tertiaryIcon(context)),
        ),
        image = ImageOption(R.drawable.bg_panel_first),
        reply = MenuSection(
            MenuEntry(buttonIcon = IconProvider.toggleIcon(context)),
            trailingImage = ImageOption(color = replyColor.data),
        ),
        endIcon = ImageOption(R.drawable.bg_button_first),
        footer = MenuSection(
            MenuEntry(buttonIcon = IconProvider.footerIcon(context)),
            trailingImage = ImageOption(color = footerColor.data),
        ),
        entries = firstEntries,
    )
}

/**
 * Same structure as buildFirstPanel with different panel and end drawables; it has no option text
 * parameters, so its option entries are always untitled.
 */
private fun buildSecondPanel(
    context: Context,
    showSecond: Boolean,
    firstLabel: String? = null,
    firstEntries: List<MenuEntry>,
): PanelSpec {
    // Fetched once and used only for the top section; every other icon here is requested inline.
    val primaryIcon = IconProvider.primaryIcon(context)

    val replyColor = TypedValue()
    context.theme.resolveAttribute(R.attr.buttonEdgeAccent, replyColor, true)
    val footerColor = TypedValue()
    context.theme.resolveAttribute(R.attr.buttonIconTint, footerColor, true)

    return PanelSpec(
        section = MenuSection(
            MenuEntry(alignment = Alignment.CENTER, buttonIcon = primaryIcon),
        ),
        entry = MenuEntry(title = firstLabel, buttonIcon = IconProvider.accentIcon(context)),
        panelOptions = PanelOptions(
            showSecond = showSecond,
            image = ImageOptions(iconRes = R.drawable.bg_panel_toggle),
            first = MenuEntry(alignment = Alignment.CENTER, buttonIcon = IconProvider.accentIcon(context)),
            second = MenuEntry(alignment = Alignment.CENTER, buttonIcon = IconProvider.tertiaryIcon(context)),
        ),
        image = ImageOption(R.drawable.bg_panel_second),
        reply = MenuSection(
            MenuEntry(buttonIcon = IconProvider.toggleIcon(context)),
            trailingImage = ImageOption(color = replyColor.data),
        ),
        endIcon = ImageOption(R.drawable.bg_button_second),
        footer = MenuSection(
            MenuEntry(buttonIcon = IconProvider.footerIcon(context)),
            trailingImage = ImageOption(color = footerColor.data),
        ),
        entries = firstEntries,
    )
}

/**
 * Returns a new mutable list on each call, four entries that all use secondaryIcon; the order here
 * is the order handed to PanelSpec.entries.
 */
private fun buildFirstEntries(context: Context): ArrayList<MenuEntry> {
    return arrayListOf(
        MenuEntry(title = context.getString(R.string.menu_list_first), buttonIcon = IconProvider.secondaryIcon(context)),
        MenuEntry(title = context.getString(R.string.menu_list_second), buttonIcon = IconProvider.secondaryIcon(context)),
        MenuEntry(title = context.getString(R.string.menu_list_third), buttonIcon = IconProvider.secondaryIcon(context)),
        MenuEntry(title = context.getString(R.string.menu_list_fourth), buttonIcon = IconProvider.secondaryIcon(context)),
    )
}

/**
 * Five status entries, each taking its title from a menu_status_ string resource in the order
 * running, posting, errored, scheduled, completed.
 */
private fun buildSecondEntries(context: Context): ArrayList<MenuEntry> {
    return arrayListOf(
        MenuEntry(title = context.getString(R.string.menu_status_running), buttonIcon = IconProvider.secondaryIcon(context)),
        MenuEntry(title = context.getString(R.string.menu_status_posting), buttonIcon = IconProvider.secondaryIcon(context)),
        MenuEntry(title = context.getString(R.string.menu_status_errored), buttonIcon = IconProvider.secondaryIcon(context)),
        MenuEntry(title = context.getString(R.string.menu_status_scheduled), buttonIcon = IconProvider.secondaryIcon(context)),
        MenuEntry(title = context.getString(R.string.menu_status_completed), buttonIcon = IconProvider.secondaryIcon(context)),
    )
}

/**
 * Differs from buildFirstEntries only in the fourth title, menu_list_fifth instead of
 * menu_list_fourth.
 */
private fun buildThirdEntries(context: Context): ArrayList<MenuEntry> {
    return arrayListOf(
        MenuEntry(title = context.getString(R.string.menu_list_first), buttonIcon = IconProvider.secondaryIcon(context)),
        MenuEntry(title = context.getString(R.string.menu_list_second), buttonIcon = IconProvider.secondaryIcon(context)),
        MenuEntry(title = context.getString(R.string.menu_list_third), buttonIcon = IconProvider.secondaryIcon(context)),
        MenuEntry(title = context.getString(R.string.menu_list_fifth), buttonIcon = IconProvider.secondaryIcon(context)),
    )
}
