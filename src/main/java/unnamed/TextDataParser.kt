/*
 * Builds TextData from a JSON object: the text, a typeface loaded from the "font" object, its font
 * size and a parsed text color, with default layout params.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

internal class TextDataParser(
    private val stringHelper: JsonValueParser,
    private val fontLoader: FontLoader,
    private val touchDelegate: TextTouchDelegate
) {

    fun parse(
        context: Context?,
        json: JSONObject?
    ): TextData {
        // Without a context or JSON, the result is a default TextData.
        if (context == null || json == null) {
            return TextData()
        }

        // 提取文本内容：将字符串 "null" 转为 null
        val text = (try { json.getString("text") } catch (e: Exception) { null })?.takeIf { it != "null" }

        // 获取字体配置
        val fontConfig = json.optJSONObject("font")

        // 准备文本样式参数
        val font = fontLoader.loadTypeface(context, fontConfig)
        val textColor = JsonValueParser.parseColor(json.optJSONObject("textColor"))
        // With no "font" object the size is null; with one lacking fontSize, optDouble gives NaN,
        // so size becomes NaN.
        val size = fontConfig?.optDouble("fontSize")?.toFloat()

        val textStyle = TextStyle(
            font = font,
            size = size,
            textColor = textColor
        )

        val layoutParam = TextLayoutParams()

        // 构造并返回结果对象
        return TextData(
            text = text,
            textStyle = textStyle,
            layoutParam = layoutParam
        )
    }
}
