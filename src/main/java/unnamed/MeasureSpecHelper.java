/*
 * Turns a height:width ratio into View measure specs. When exactly one side is an exact positive
 * size, the other side is computed from the ratio and made exact too; otherwise the incoming specs
 * come back unchanged. The result is always a new two-element array with width first.
 */
package unnamed;

import android.view.View;

/**
 * 测量规格处理工具类
 */
public final class MeasureSpecHelper {

    /**
     * 处理宽高约束逻辑，核心是支持宽高比例计算：
     * 1. 父布局精确宽高 → 直接返回，不做处理
     * 2. 仅传入宽高比例 + 精确宽度 → 根据宽度推算高度，设置高度为精确模式
     * 3. 仅传入宽高比例 + 精确高度 → 根据高度推算宽度，设置宽度为精确模式
     * 4. 无宽高比例或不满足以上条件 → 保持原约束不变
     *
     * @param heightWidthRatio 目标高宽比 (height:width)
     * @param widthMeasureSpec  父布局给定的宽度测量规格
     * @param heightMeasureSpec 父布局给定的高度测量规格
     * @return 处理后的宽高测量规格（int数组，[0]=宽度Spec, [1]=高度Spec）
     */
    public static int[] resolveMeasureSpecs(float heightWidthRatio,
                                            int widthMeasureSpec,
                                            int heightMeasureSpec) {

        // 规则1: 如果宽高都是精确值，无需任何处理，直接返回
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY &&
                View.MeasureSpec.getSize(widthMeasureSpec) > 0 &&
                View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY &&
                View.MeasureSpec.getSize(heightMeasureSpec) > 0) {

            // When both sides are exact, the ratio is ignored even if it disagrees with them.
            return new int[]{widthMeasureSpec, heightMeasureSpec};
        }

        // 规则2: 只有宽度精确，根据宽高比设置高度为精确约束
        if (heightWidthRatio > 0f &&
                View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY &&
                View.MeasureSpec.getSize(widthMeasureSpec) > 0) {

            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // 高度 = 宽度 × (高/宽)
            int height = (int) (width * heightWidthRatio);
            return new int[]{
                    widthMeasureSpec,
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            };
        }

        // 规则3: 只有高度精确，根据宽高比设置宽度为精确约束
        if (heightWidthRatio > 0f &&
                View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY &&
                View.MeasureSpec.getSize(heightMeasureSpec) > 0) {

            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            // 宽度 = 高度 ÷ (高/宽)
            int width = (int) (height / heightWidthRatio);
            return new int[]{
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    heightMeasureSpec
            };
        }

        // 规则4: 默认情况，返回原约束，让系统自行测量
        return new int[]{widthMeasureSpec, heightMeasureSpec};
    }
}
