/*
 * Keeps a RemoteRepository inside a lifecycle-aware ViewModel, adding no logic.
 */
package com.zenneza.emoji.sticker.mix.viewmodel

import androidx.lifecycle.ViewModel
import data.RemoteRepository

/**
 * Having no no-arg constructor, this needs a factory or injector.
 */
class RemoteViewModel(val repository: RemoteRepository) : ViewModel()
