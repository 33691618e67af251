package unnamed;

public final class ModulusField {
	public static final ModulusField INSTANCE = new ModulusField();
	public final int modulus = 929;
	public final int[] expTable = new int[modulus];
	public final int[] logTable= new int[modulus];
	public final ModulusPolynomial zero;
	public final ModulusPolynomial one;

	private ModulusField() {
		int x = 1;
		for (int i = 0; i < modulus; i++) {
			expTable[i] = x;
			x = (x * 3) % modulus;
		}
		for (int i = 0; i < modulus - 1; i++) {
			logTable[expTable[i]] = i;
		}
		zero = new ModulusPolynomial(this, new int[] { 0 });
		one = new ModulusPolynomial(this, new int[] { 1 });
	}

	public final ModulusPolynomial monomial(int degree, int coefficient) {
		if (degree < 0) {
			throw new IllegalArgumentException();
		} else if (coefficient == 0) {
			return this.zero;
		} else {
			int[] coefficients = new int[degree + 1];
			coefficients[0] = coefficient;
			return new ModulusPolynomial(this, coefficients);
		}
	}

	public final int multiply(int a, int b) {
		if (a != 0 && b != 0) {
			return expTable[(logTable[a] + logTable[b]) % (modulus - 1)];
		} else {
			return 0;
		}
	}
}
