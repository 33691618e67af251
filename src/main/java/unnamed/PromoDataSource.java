/*
 * Five queries back position content: one position by request, all positions by locale, templates
 * and their differences, and filling a position's placeholders.
 */
package unnamed;

import com.iap.ac.android.marketing.rpc.model.result.model.TemplateInfoVO;

import java.util.List;

/** Where positions and templates come from. */
public interface PromoDataSource {
    PositionData fillPlaceholders(PositionData positionData);

    List<TemplateInfoVO> queryTemplateDiff(List<TemplateInfoVO> list);

    PositionResult queryPosition(PositionRequest positionRequest);

    List<PositionData> queryAllPositions(String locale);

    List<TemplateInfoVO> queryTemplates(List<TemplateInfoVO> list);
}
