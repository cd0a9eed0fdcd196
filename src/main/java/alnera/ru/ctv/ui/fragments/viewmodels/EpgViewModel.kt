package alnera.ru.ctv.ui.fragments.viewmodels

import androidx.lifecycle.ViewModel

class EpgViewModel : ViewModel()
