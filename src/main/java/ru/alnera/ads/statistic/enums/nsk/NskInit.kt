package ru.alnera.ads.statistic.enums.nsk

/** How the nsk ads SDK's start-up ended */
enum class NskInit { SUCCESS }
