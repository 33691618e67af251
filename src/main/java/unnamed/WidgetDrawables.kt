package unnamed

import android.content.Context
import android.content.Intent

/** A pinned shortcut's parts: its type (the id), label, icon and the deep link it opens. */
class WidgetDrawables(
    @JvmField val type: WidgetType,
    @JvmField val label: Int,
    @JvmField val icon: Int,
    @JvmField val intent: Intent
) {
    companion object {
        /** Null for a type without a shortcut label or icon. */
        @JvmStatic
        fun create(context: Context, type: WidgetType, url: String): WidgetDrawables? {
            val label = IconUtils.findResourceId(context, "string", type, ShortcutLabels.getLabels())
            val icon = IconUtils.findResourceId(context, "drawable", type, ShortcutLabels.getIcons())
            if (label == null || label == 0 || icon == null || icon == 0) return null
            return WidgetDrawables(type, label, icon, IconUtils.buildViewIntent(context, url))
        }
    }
}
