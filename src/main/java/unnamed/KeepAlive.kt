package unnamed

/**
 * KeepAlive 설정

 * networkType: 네트워크 타입
 * networkName: 네트워크 이름
 * keepAliveMinutes: 설정할 KeepAlive 분
 */
data class KeepAlive(
    private val networkType: Int,
    private val networkName: String,
    val keepAliveMinutes: Int
)
