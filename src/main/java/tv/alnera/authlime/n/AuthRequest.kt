package tv.alnera.authlime.n

/** A sign-in request */
class AuthRequest
