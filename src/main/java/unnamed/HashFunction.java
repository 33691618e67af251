/*
 * Contract for hash functions, which hand out a HashBuilder through newHasher.
 */
package unnamed;

public interface HashFunction {
    HashBuilder newHasher();
}
