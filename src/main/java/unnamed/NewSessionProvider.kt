package unnamed

class NewSessionProvider(private val owner: SessionFactoryHolder) : () -> Any? {
    override fun invoke(): Any? {
        // The holder's factory is read, but the session comes from the shared factory
        val factory = owner.sessionFactory
        // Every call returns a new session from the shared factory.
        return SessionFactory.newSession()
    }
}
