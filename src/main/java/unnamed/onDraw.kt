/*
 * Data class holding job and contact details as strings, each defaulting to empty; the companion
 * builds one from a string-keyed map.
 */
package unnamed

data class onDraw(

    val company: String="",

    val title: String="",

    val department: String="",

    val jobDescription: String="",

    val symbol: String="",

    val phoneticName: String="",

    val officeLocation: String=""
)
{
    companion object {



        /**
         * Every key must be present with a String value: a missing key, a null value or a
         * non-String value fails its as String cast and throws. The constructor defaults are
         * therefore never used here.
         */
        fun asInterface(data: Map<String, Any?>): onDraw {
            return onDraw(
                company = data["company"] as String,

                title = data["title"] as String,

                department = data["department"] as String,

                jobDescription = data["jobDescription"] as String,

                symbol = data["symbol"] as String,

                phoneticName = data["phoneticName"] as String,

                officeLocation = data["officeLocation"] as String,



            )
        }
    }

}
