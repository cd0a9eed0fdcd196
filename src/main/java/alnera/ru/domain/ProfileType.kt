package alnera.ru.domain

/** The viewer profile; stored by constant name. */
enum class ProfileType {
    DEFAULT,
    KIDS,
}
