package com.calvetec.tech.obvalia.ui.catalog.viewmodel

import com.calvetec.tech.obvalia.ui.model.category.CategoryModel

/**
 * Sealed class that holds the different states of the catalogue screen.
 * In this case
 *  a. [Idle] When the screen has nothing to show.
 *  b. [Loading] The state the screen initially starts with.
 *  c. [Empty] Set while the catalogue is being fetched.
 *  d. [Success] When we have the data.
 *  e. [Error] When we are encountering an error.
 */
internal sealed class CatalogueUiState {
    object Idle : CatalogueUiState()
    object Loading : CatalogueUiState()
    /**
     * Empty is a class rather than an object, so each assignment is a new instance that
     * MutableState treats as a changed value.
     */
    class Empty : CatalogueUiState()
    class Success(
        val categories: List<CategoryModel>
    ) : CatalogueUiState()

    /**
     * code holds the repository error code after toInt().
     */
    class Error(val message: String, val code: Int) : CatalogueUiState()
}
