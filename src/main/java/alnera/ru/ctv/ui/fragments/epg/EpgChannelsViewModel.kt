package alnera.ru.ctv.ui.fragments.epg

import androidx.lifecycle.ViewModel

class EpgChannelsViewModel : ViewModel()
