package unnamed

/** What a balance widget provider draws: its widget type. */
class WidgetConfig(val type: WidgetType)
