/*
 * Holds the category list for one category type and sends navigation requests to the view as
 * command objects. The categories LiveData starts a load when it first becomes active and then
 * mirrors _categories. Each load, create or edit runs on the IO dispatcher, and a successful
 * repository result leads to a fresh list being posted into _categories. currentCategoryType is
 * read at every repository call, so changing it only affects the next load or create.
 */
package de.selmevio.settings.ui.categorySettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import de.selmevio.api.domain.category.base.SevCategory
import de.selmevio.api.http.RequestResult
import de.selmevio.core.mvvm.SingleLiveEvent
import de.selmevio.settings.repository.categories.ICategoryRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategorySettingsViewModel(
    val _categoryRepository: ICategoryRepository
) : ViewModel() {

    /**
     * Navigation requests are pushed here as command objects for the view to observe.
     */
    val command = SingleLiveEvent<CategorySettingsCommands>()

    /**
     * Defaults to the part type; every repository call reads it at call time rather than capturing
     * it once.
     */
    var currentCategoryType = SevCategory.CATEGORY_TYPE_PART

    private val _categories = MutableLiveData<List<SevCategory>>()
    /**
     * loadCategories only launches the fetch, so emitSource attaches _categories before the data
     * arrives and the list appears later through postValue.
     */
    var categories: LiveData<List<SevCategory>> = liveData {
        loadCategories()
        emitSource(_categories)
    }

    /**
     * navPop Navigates back
     */
    fun navPop() {
        command.value = CategorySettingsCommands.NavPop()
    }

    /**
     * navEditCategory Navigates to the edit category view.
     */
    fun navEditCategory(category: SevCategory) {
        command.value = CategorySettingsCommands.NavAddEditCategory(category)
    }

    /**
     * navAddCategory Navigates to the add category view.
     */
    fun navAddCategory() {
        // A null category asks the add/edit screen for add mode instead of editing an existing
        // entry.
        command.value = CategorySettingsCommands.NavAddEditCategory(null)
    }

    /**
     * loadCategories Loads the categories of the current category type
     */
    fun loadCategories() =
        viewModelScope.launch(Dispatchers.IO) {
            val categoriesAsync =
                _categoryRepository.getCategories(categoryType = currentCategoryType)
            // Non-success results are dropped, so observers keep the previously shown list.
            if (categoriesAsync is RequestResult.Success) {
                _categories.postValue(categoriesAsync.data)
            }
        }

    /**
     * createNewCategory creates new category
     */
    fun createNewCategory(name: String) =
        viewModelScope.launch(Dispatchers.IO) {
            val result = _categoryRepository
                .createCategory(name = name, categoryType = currentCategoryType)

            if (result is RequestResult.Success) {
                // Launches a separate reload coroutine instead of waiting for it, so this job ends
                // before the list is refreshed.
                loadCategories()
            }

        }

    /**
     * editCategory  edit category
     */
    fun editCategory(category: SevCategory) =
        viewModelScope.launch(Dispatchers.IO) {
            val result = _categoryRepository
                .updateCategory(category)

            if (result is RequestResult.Success) {
                loadCategories()
            }

        }
}
