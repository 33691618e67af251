/*
 * Class with only a private constructor and no members.
 */
package unnamed

class MenuPopupWindowCompanion private constructor()
