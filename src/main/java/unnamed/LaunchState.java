package unnamed;

/** LaunchState */
public final class LaunchState {

  private final int code;

  /**
   * state
   */
  public final State state;

  /**
   * config
   */
  public final RequestConfig config;

  /**
   * dispatcher
   */
  public final LaunchDispatcher dispatcher;

  // the byte argument is not used
  public LaunchState(Builder builder, byte unused) {
    this(builder);
  }

  /**
   * Builder fields are copied once, so later builder edits don't change this state. config and
   * dispatcher are shared references.
   */
  private LaunchState(Builder builder) {
    state = builder.state;
    code = builder.code;
    config = builder.config;
    dispatcher = builder.dispatcher;
  }

  /** builder */
  public static final class Builder {

    /**
     * When left unset, code stays 0 and state stays IDLE.
     */
    int code;

    /**
     * state
     */
    public State state = State.IDLE;

    /**
     * config
     */
    public RequestConfig config;

    /**
     * dispatcher
     */
    public LaunchDispatcher dispatcher;

  }

  /**
   * defining state machine 状态机
   */
  public enum State {

    /**
     * 未加载
     */
    IDLE,

    /**
     * 加载中
     */
    LOADING,

    /**
     * 成功
     */
    SUCCESS,

    /**
     * 错误
     */
    ERROR,

    /**
     * 更新中
     */
    UPDATE_MINI_APP_INFO,

    /**
     * 加载进度
     */
    PROGRESS_DOWNLOAD,

    /**
     * 刷新状态
     */
    REFRESH
  }
}
