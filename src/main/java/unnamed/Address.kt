/*
 * Holds one postal address as mutable string fields, where only the raw address is required and
 * the label defaults to home. fromMap rebuilds an address from a string-keyed map by casting each
 * of the thirteen entries.
 */
package unnamed

data class Address(
	var address: String,
	var label: String = "home",
	var customLabel: String = "",
	var street: String = "",
	var pobox: String = "",
	var neighborhood: String = "",
	var city: String = "",
	var state: String = "",
	var postalCode: String = "",
	var country: String = "",
	var isoCountry: String = "",
	var subAdminArea: String = "",
	var subLocality: String = "",
) {

	companion object {
		/**
		 * Every key must be present with a String value. A missing key reads as null, and casting
		 * null or a non-string with as String throws, so the constructor defaults never apply
		 * here.
		 */
		fun fromMap(map: Map<String, Any>): Address {
			val address = map["address"] as String
			val label = map["label"] as String
			val customLabel = map["customLabel"] as String
			val street = map["street"] as String
			val pobox = map["pobox"] as String
			val neighborhood = map["neighborhood"] as String
			val city = map["city"] as String
			val state = map["state"] as String
			val postalCode = map["postalCode"] as String
			val country = map["country"] as String
			val isoCountry = map["isoCountry"] as String
			val subAdminArea = map["subAdminArea"] as String
			val subLocality = map["subLocality"] as String

			return Address(
				address = address,
				label = label,
				customLabel = customLabel,
				street = street,
				pobox = pobox,
				neighborhood = neighborhood,
				city = city,
				state = state,
				postalCode = postalCode,
				country = country,
				isoCountry = isoCountry,
				subAdminArea = subAdminArea,
				subLocality = subLocality)
		}
	}
}
