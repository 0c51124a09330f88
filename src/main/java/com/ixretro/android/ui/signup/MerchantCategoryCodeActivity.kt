/*
 * Reads the sign-up details passed in the launching Intent, builds a SignUpUiState from them
 * together with this activity, and binds it to the merchant category layout. Every lateinit field
 * is set in onCreate, so reading one before onCreate runs throws
 * UninitializedPropertyAccessException. The view state gets the values as they were read, with no
 * further checks here.
 */
package com.ixretro.android.ui.signup

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.data.TranslationHelper
import app.databinding.McqBinding
import app.inject.Injectable
import app.model.ContactMethod
import app.model.Country
import app.printing.BaseToolbarActivity
import app.signup.verify.SignUpUiState
import com.ixretro.android.R
import javax.inject.Inject

class MerchantCategoryCodeActivity : BaseToolbarActivity(), Injectable {

    @Inject
    lateinit var stringProvider: TranslationHelper

    override val screenName: String = MerchantCategoryCodeActivity::class.java.simpleName

    lateinit var signUpViewModel: SignUpUiState
    lateinit var country: Country
    lateinit var authMethod: ContactMethod
    lateinit var  authUserID: String
    lateinit var businessName: String
    lateinit var inviteCode: String
    lateinit var requestId:String
    @LayoutRes override val layoutResId: Int = R.layout.activity_merchant_category_code
    var categoryId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(stringProvider.getFormattedString(R.string.sign_up_about_your_business_header))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        // If fromValue returns null, !! throws and the screen fails to open; a missing extra
        // reaches fromValue as the text "null" because of toString().
        authMethod = ContactMethod.fromValue(intent.getStringExtra("EXTRA_AUTH_METHOD").toString())!!
        country = Country.fromCode(intent.getStringExtra("EXTRA_COUNTRY").toString())
        // An absent string extra, here and in the lines below, becomes the literal text "null"
        // rather than an empty string or an error.
        authUserID = intent.getStringExtra("EXTRA_USER_ID").toString()
        businessName = intent.getStringExtra("EXTRA_BUSINESS_NAME").toString()
        inviteCode = intent.getStringExtra("EXTRA_INVITE_CODE").toString()
        requestId = intent.getStringExtra("EXTRA_REQUEST_ID").toString()
        // A missing category id falls back to 0, the same as the field's starting value.
        categoryId = intent.getIntExtra("EXTRA_CATEGORY_ID",0)
        signUpViewModel= SignUpUiState(this,country,authUserID,businessName,inviteCode,requestId,categoryId,authMethod)
        // The container must be the root of the McqBinding layout, or bind throws.
        val signUpBinding = DataBindingUtil.bind<McqBinding>(findViewById<ConstraintLayout>(R.id.container))!!
        signUpBinding.setViewModel(signUpViewModel)

    }
}
