package unnamed;

/**
 * 两个参数的映射说明。
 *
 * @param <T> 传入类型
 * @param <U> 其他传入类型
 * @param <R> 返回类型
 */
public interface BinaryFunction<T, U, R> {

  /**
   * 根据传入的参数得到产物。
   *
   * @param t 类型
   * @param u 另一个类型
   * @return 返回数据
   */
  R apply(T t, U u);
}
