package unnamed;

/**
 * Final class that declares no members and so has no behavior.
 */
public final class Pkcs7Padding
{
}
