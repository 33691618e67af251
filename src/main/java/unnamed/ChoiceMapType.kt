package unnamed

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import java.util.HashMap

/**
 * 선택지 맵 JSON 변환용 타입
 */
class ChoiceMapType : AppCompatRadioButton<HashMap<String, UnifiedKycResponse.Choice>>()
