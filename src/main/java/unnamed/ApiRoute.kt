package unnamed

/** The backend flow a data capture's upload URLs are requested for. */
enum class ApiRoute {
    PELTEVIA,
    COE,
    E_SIGN,
}
