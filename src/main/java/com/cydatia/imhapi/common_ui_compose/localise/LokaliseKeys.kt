/*
 * Collects a flat set of string keys as compile-time constants in one stateless object, so other
 * code can refer to a shared symbol instead of repeating a literal. Comment headers and blank
 * lines group the keys loosely by screen or feature. In most members the value is the same text as
 * the property name, but a few differ, and callers receive the value, not the name. Because a
 * const val is inlined at each use site, a changed value reaches another module only after that
 * module is recompiled.
 */
package com.cydatia.imhapi.common_ui_compose.localise

/**
 * Being a Kotlin object, it needs no instance and no initialisation order: members are read as
 * LokaliseKeys.name, and each String constant is copied into the caller's bytecode at compile
 * time.
 */
object LokaliseKeys {
	/**
	 * These five validator keys carry only key text and no checking logic, so editing a constant
	 * here changes which entry is named, never which input passes.
	 */
	const val validator_required = "validator_required"
	const val validator_leastOneNumber = "validator_leastOneNumber"
	const val validator_uppercase = "validator_uppercase"
	const val validator_specialCharacter = "validator_specialCharacter"
	const val validator_leastEightCharacters = "validator_leastEightCharacters"
	/**
	 * The property name uses lowercase "signup" but the value is "signUp_register_success" with a
	 * capital U. Kotlin's == is case-sensitive, so the two strings are not equal. Renaming the
	 * property leaves the value unchanged.
	 */
	const val signup_register_success = "signUp_register_success"
	/**
	 * The apiError keys mostly follow apiError_text_<operation>_<case>. This key and the next two
	 * name no operation and stand beside the per-operation invalidFormat entries as separate keys
	 * with separate values.
	 */
	const val apiError_text_title = "apiError_text_title"
	const val apiError_text_invalidFormat = "apiError_text_invalidFormat"
	const val apiError_text_noInternetConnection = "apiError_text_noInternetConnection"
	const val apiError_text_recoveryPassword_userDoesntExit =
		"apiError_text_recoveryPassword_userDoesntExit"
	const val apiError_text_recoveryPassword_invalidFormat =
		"apiError_text_recoveryPassword_invalidFormat"
	const val apiError_text_recoveryPassword_unexpectedError =
		"apiError_text_recoveryPassword_unexpectedError"
	/**
	 * Four sign-in error keys sit here and a fifth, userWaitingList, sits a few lines below. The
	 * properties' order in the object has no effect, so a key can be added anywhere in its group.
	 */
	const val apiError_text_signIn_invalidCredentials =
		"apiError_text_signIn_invalidCredentials"
	const val apiError_text_signIn_invalidFormat = "apiError_text_signIn_invalidFormat"
	const val apiError_text_signIn_unexpectedError = "apiError_text_signIn_unexpectedError"
	const val apiError_text_signIn_userDoesntExist = "apiError_text_signIn_userDoesntExist"

	/**
	 * Error keys for the sign-up operation use lowercase "signup" (phoneAlreadyTaken here, then
	 * emailAlreadyRegistered, emailNotVerified and invalidFormat further down), while the screen
	 * keys below use "signUp". A new key has to copy the exact case of the set it joins.
	 */
	const val apiError_text_signup_phoneAlreadyTaken =
		"apiError_text_signup_phoneAlreadyTaken"

	const val apiError_text_signIn_userWaitingList =
		"apiError_text_signIn_userWaitingList"
	const val apiError_text_updateSignup_emailDoesntExist =
		"apiError_text_updateSignup_emailDoesntExist"
	/**
	 * The three refreshToken keys are separate from apiError_text_token_expired further down, so
	 * choosing between them picks a different value.
	 */
	const val apiError_text_refreshToken_invalidFormat =
		"apiError_text_refreshToken_invalidFormat"
	const val apiError_text_refreshToken_invalidToken =
		"apiError_text_refreshToken_invalidToken"
	const val apiError_text_refreshToken_unexpectedError =
		"apiError_text_refreshToken_unexpectedError"
	const val apiError_text_resetPassword_invalidCode =
		"apiError_text_resetPassword_invalidCode"
	const val apiError_text_resetPassword_invalidFormat =
		"apiError_text_resetPassword_invalidFormat"
	const val apiError_text_resetPassword_unexpectedError =
		"apiError_text_resetPassword_unexpectedError"
	const val apiError_text_sendEmail_alreadyVerified =
		"apiError_text_sendEmail_alreadyVerified"

	const val apiError_text_signup_emailAlreadyRegistered =
		"apiError_text_signup_emailAlreadyRegistered"

	const val apiError_text_signup_emailNotVerified =
		"apiError_text_signup_emailNotVerified"
	/**
	 * validateRecoveryPassword has four keys and is a set apart from recoveryPassword above. For
	 * example, ..._validateRecoveryPassword_invalidCode and ..._resetPassword_invalidCode are
	 * different values even though their last part matches.
	 */
	const val apiError_text_validateRecoveryPassword_invalidCode =
		"apiError_text_validateRecoveryPassword_invalidCode"
	const val apiError_text_validateRecoveryPassword_invalidFormat =
		"apiError_text_validateRecoveryPassword_invalidFormat"
	const val apiError_text_validateRecoveryPassword_unexpectedError =
		"apiError_text_validateRecoveryPassword_unexpectedError"
	const val apiError_text_validateRecoveryPassword_userDoesntExist =
		"apiError_text_validateRecoveryPassword_userDoesntExist"
	/**
	 * Four verificationCode keys, each ending in a different case (codeInvalid,
	 * emailNotRegistered, expiredCode, invalidFormat).
	 */
	const val apiError_text_verificationCode_codeInvalid =
		"apiError_text_verificationCode_codeInvalid"
	const val apiError_text_verificationCode_emailNotRegistered =
		"apiError_text_verificationCode_emailNotRegistered"
	const val apiError_text_verificationCode_expiredCode =
		"apiError_text_verificationCode_expiredCode"
	const val apiError_text_verificationCode_invalidFormat =
		"apiError_text_verificationCode_invalidFormat"
	/**
	 * updateSignup has three keys spread through this block: emailDoesntExist above, and this one
	 * and userNotAbleToEdit below.
	 */
	const val apiError_text_updateSignup_invalidFormat =
		"apiError_text_updateSignup_invalidFormat"

	const val apiError_text_updateSignup_userNotAbleToEdit =
		"apiError_text_updateSignup_userNotAbleToEdit"
	const val apiError_text_signup_invalidFormat = "apiError_text_signup_invalidFormat"

	const val apiError_text_token_expired = "apiError_text_token_expired"

	/**
	 * These two use the segment "button" instead of "text", so they sit outside the apiError_text_
	 * pattern, though they share its apiError prefix.
	 */
	const val apiError_button_buttonLoginText = "apiError_button_buttonLoginText"
	const val apiError_button_primaryButtonText = "apiError_button_primaryButtonText"
	/**
	 * Sign-in screen keys follow <screen>_<kind>_<name>, with kind button, textField or text; the
	 * apiError keys above use the same middle segments.
	 */
	const val signIn_button_login = "signIn_button_login"
	const val signIn_button_recoverPassword = "signIn_button_recoverPassword"
	const val signIn_button_register = "signIn_button_register"
	const val signIn_textField_password = "signIn_textField_password"
	const val signIn_textField_username = "signIn_textField_username"
	const val signIn_text_header = "signIn_text_header"

	const val signUp_button_continue = "signUp_button_continue"
	const val signUp_text_body = "signUp_text_body"
	const val signUp_text_header = "signUp_text_header"

	/**
	 * Three keys under the signUpPreMati prefix, which is kept exactly as written in both names
	 * and values.
	 */
	const val signUpPreMati_button_next = "signUpPreMati_button_next"
	const val signUpPreMati_text_body = "signUpPreMati_text_body"
	const val signUpPreMati_text_header = "signUpPreMati_text_header"

	/**
	 * Two more signUpPassword keys, passwordMessageDescription and passwordMessageTitle, are
	 * declared after the phone-number block rather than here.
	 */
	const val signUpPassword_textField_password = "signUpPassword_textField_password"
	const val signUpPassword_textField_passwordError =
		"signUpPassword_textField_passwordError"
	const val signUpPassword_text_header = "signUpPassword_text_header"

	/**
	 * Seven passwordRecovery keys, covering header, body, button, email field, field error and a
	 * success alert's title and description.
	 */
	const val passwordRecovery_text_header = "passwordRecovery_text_header"
	const val passwordRecovery_text_body = "passwordRecovery_text_body"
	const val passwordRecovery_button_continue = "passwordRecovery_button_continue"
	const val passwordRecovery_textField_email = "passwordRecovery_textField_email"
	const val passwordRecovery_textField_emailError =
		"passwordRecovery_textField_emailError"
	const val passwordRecovery_text_alertSuccessTitle =
		"passwordRecovery_text_alertSuccessTitle"
	const val passwordRecovery_text_alertSuccessDescription =
		"passwordRecovery_text_alertSuccessDescription"

	/**
	 * The ten changePassword keys include two different errors for the password field:
	 * passwordError and passwordErrorNotEqual are separate values and are not interchangeable.
	 */
	const val changePassword_text_header = "changePassword_text_header"
	const val changePassword_button_continue = "changePassword_button_continue"
	const val changePassword_textField_password = "changePassword_textField_password"
	const val changePassword_textField_passwordError =
		"changePassword_textField_passwordError"
	const val changePassword_textField_passwordErrorNotEqual =
		"changePassword_textField_passwordErrorNotEqual"
	const val changePassword_textField_repeatPassword =
		"changePassword_textField_repeatPassword"
	const val changePassword_text_alertSuccessTitle =
		"changePassword_text_alertSuccessTitle"
	const val changePassword_text_alertSuccessButton =
		"changePassword_text_alertSuccessButton"

	const val changePassword_textField_passwordMessageTitle =
		"changePassword_textField_passwordMessageTitle"
	const val changePassword_textField_passwordMessageDescription =
		"changePassword_textField_passwordMessageDescription"

	/**
	 * In the signUpEmail group, ...alertAlreadyHaveUserButton and ...Button2 are distinct keys, as
	 * are alertContactLink2 and alertContactLink2here. Each suffix is part of the value.
	 */
	const val signUpEmail_button_alertAlreadyHaveUserButton =
		"signUpEmail_button_alertAlreadyHaveUserButton"
	const val signUpEmail_button_alertAlreadyHaveUserButton2 =
		"signUpEmail_button_alertAlreadyHaveUserButton2"
	const val signUpEmail_button_alertErrorCodeButton =
		"signUpEmail_button_alertErrorCodeButton"
	const val signUpEmail_button_alertUserExistsButton =
		"signUpEmail_button_alertUserExistsButton"
	const val signUpEmail_button_alertWeAreReadyButton =
		"signUpEmail_button_alertWeAreReadyButton"
	const val signUpEmail_button_emailRetryButton = "signUpEmail_button_emailRetryButton"
	const val signUpEmail_button_userAlready = "signUpEmail_button_userAlready"
	const val signUpEmail_textField_email = "signUpEmail_textField_email"
	const val signUpEmail_textField_emailError = "signUpEmail_textField_emailError"
	const val signUpEmail_text_alertAlreadyHaveUserDes =
		"signUpEmail_text_alertAlreadyHaveUserDes"
	const val signUpEmail_text_alertAlreadyHaveUserTitle =
		"signUpEmail_text_alertAlreadyHaveUserTitle"
	const val signUpEmail_text_alertContactLink2 = "signUpEmail_text_alertContactLink2"
	const val signUpEmail_text_alertContactLink2here =
		"signUpEmail_text_alertContactLink2here"
	const val signUpEmail_text_alertErrorCodeDes = "signUpEmail_text_alertErrorCodeDes"
	const val signUpEmail_text_alertErrorCodeTitle = "signUpEmail_text_alertErrorCodeTitle"
	const val signUpEmail_text_alertSuccessCodeTitle =
		"signUpEmail_text_alertSuccessCodeTitle"
	const val signUpEmail_text_alertUserExistsDes = "signUpEmail_text_alertUserExistsDes"
	const val signUpEmail_text_alertUserExistsTitle =
		"signUpEmail_text_alertUserExistsTitle"
	const val signUpEmail_text_alertWeAreReadyDes = "signUpEmail_text_alertWeAreReadyDes"
	const val signUpEmail_text_alertWeAreReadyTitle =
		"signUpEmail_text_alertWeAreReadyTitle"
	const val signUpEmail_text_body = "signUpEmail_text_body"
	const val signUpEmail_text_emailSentHeader = "signUpEmail_text_emailSentHeader"
	const val signUpEmail_text_header = "signUpEmail_text_header"

	/**
	 * Three of these four phone-number keys are textField entries. PhoneNumberInitialInfo,
	 * declared further down, has no underscores and is not in this group.
	 */
	const val signUpPhoneNumber_textField_phoneNumber =
		"signUpPhoneNumber_textField_phoneNumber"
	const val signUpPhoneNumber_textField_phoneNumberMessageDescription =
		"signUpPhoneNumber_textField_phoneNumberMessageDescription"
	const val signUpPhoneNumber_textField_phoneNumberError =
		"signUpPhoneNumber_textField_phoneNumberError"
	const val signUpPhoneNumber_text_header = "signUpPhoneNumber_text_header"
	const val signUpPassword_textField_passwordMessageDescription =
		"signUpPassword_textField_passwordMessageDescription"
	const val signUpPassword_textField_passwordMessageTitle =
		"signUpPassword_textField_passwordMessageTitle"
	/**
	 * onboarding_button_signup uses lowercase "signup", while the sign-in button uses "signIn".
	 * Headers and bodies are numbered 1 to 6, giving six of each, plus one direction key.
	 */
	const val onboarding_button_signIn = "onboarding_button_signIn"
	const val onboarding_button_signup = "onboarding_button_signup"
	const val onboarding_text_header1 = "onboarding_text_header1"
	const val onboarding_text_header2 = "onboarding_text_header2"
	const val onboarding_text_header3 = "onboarding_text_header3"
	const val onboarding_text_header4 = "onboarding_text_header4"
	const val onboarding_text_header5 = "onboarding_text_header5"
	const val onboarding_text_header6 = "onboarding_text_header6"
	const val onboarding_text_body1 = "onboarding_text_body1"
	const val onboarding_text_body2 = "onboarding_text_body2"
	const val onboarding_text_body3 = "onboarding_text_body3"
	const val onboarding_text_body4 = "onboarding_text_body4"
	const val onboarding_text_body5 = "onboarding_text_body5"
	const val onboarding_text_body6 = "onboarding_text_body6"
	const val onboarding_text_direction = "onboarding_text_direction"

	/**
	 * Success and error alerts each have a default title key and a default description key.
	 */
	const val alertSuccess_text_descriptionDefault =
		"alertSuccess_text_descriptionDefault"
	const val alertSuccess_text_titleDefault = "alertSuccess_text_titleDefault"
	const val alertError_text_descriptionDefault = "alertError_text_descriptionDefault"
	const val alertError_text_titleDefault = "alertError_text_titleDefault"

	/**
	 * These three keys put the screen name before the element name, in the order
	 * alert_contact_<part>, unlike the <screen>_<kind>_<name> order used elsewhere.
	 */
	const val alert_contact_button = "alert_contact_button"
	const val alert_contact_message = "alert_contact_message"
	const val alert_contact_title = "alert_contact_title"
	/**
	 * The verificationSMS group has four keys. PhoneNumberInitialInfo and terms_and_conditions are
	 * declared between its title and the rest.
	 */
	const val verificationSMS_text_title = "verificationSMS_text_title"

	const val PhoneNumberInitialInfo = "PhoneNumberInitialInfo"
	const val terms_and_conditions = "terms_and_conditions"
	const val verificationSMS_text_description = "verificationSMS_text_description"
	const val verificationSMS_text_submit = "verificationSMS_text_submit"
	const val verificationSMS_text_resend = "verificationSMS_text_resend"


	//Migrated User Keys
	const val migratedUserErrorTitle = "migratedUserErrorTitle"
	/**
	 * These two migrated-user keys are single camelCase words with no underscores.
	 */
	const val migratedUserErrorMessage = "migratedUserErrorMessage"

	/**
	 * This key's value is identical to its property name.
	 */
	const val signUp_enter_phone_number_specification_form_description =
		"signUp_enter_phone_number_specification_form_description"

	//Biometric Prompt Keys
	const val biometric_prompt_info_title = "biometric_prompt_info_title"
	/**
	 * The biometric prompt group has five keys; the blank line after the third has no effect.
	 */
	const val biometric_prompt_info_subtitle = "biometric_prompt_info_subtitle"
	const val biometric_prompt_info_use_app_password =
		"biometric_prompt_info_use_app_password"

	const val biometric_prompt_cancel_button = "biometric_prompt_cancel_button"
	const val biometric_prompt_info_description = "biometric_prompt_info_description"

	//Cash Movements Keys
	const val cash_movement_type_deposit = "cash_movement_type_deposit"
	/**
	 * Cash movement type keys are one pair, deposit and withdrawal.
	 */
	const val cash_movement_type_withdrawal = "cash_movement_type_withdrawal"

	/**
	 * Cash movement states have their own pending, completed and cancelled keys. The general_text_
	 * keys that follow carry similar words as separate values, so the prefix chosen decides which
	 * entry is named.
	 */
	const val cash_movement_state_pending = "cash_movement_state_pending"
	const val cash_movement_state_completed = "cash_movement_state_completed"
	const val cash_movement_state_cancelled = "cash_movement_state_cancelled"
	const val general_text_completed = "general_text_completed"
	const val general_text_expired = "general_text_expired"
	const val general_text_failed = "general_text_failed"
	const val general_text_pending = "general_text_pending"
	const val general_text_perfect = "general_text_perfect"

	//Stocks Status
	const val general_text_cancelled = "general_text_cancelled"

	//Web Loader Keys
	const val webLoader_text_brokenLinkMessage = "webLoader_text_brokenLinkMessage"

	//Logout Settings key
	const val generalSettings_text_logoutTitle = "generalSettings_text_logoutTitle"

	//General settings keys
	const val generalSettings_text_settingsTitle = "generalSettings_text_settingsTitle"
	/**
	 * General settings titles share the generalSettings_text_ prefix with the logout title above
	 * and the three non-title keys below.
	 */
	const val generalSettings_text_bankingTitle = "generalSettings_text_bankingTitle"
	const val generalSettings_text_referralsTitle = "generalSettings_text_referralsTitle"
	const val generalSettings_text_reportsTitle = "generalSettings_text_reportsTitle"
	const val generalSettings_text_contactUsTitle = "generalSettings_text_contactUsTitle"
	const val generalSettings_text_helpTitle = "generalSettings_text_helpTitle"
	const val generalSettings_text_feedbackTitle = "generalSettings_text_feedbackTitle"
	const val generalSettings_text_rateUsTitle = "generalSettings_text_rateUsTitle"
	const val generalSettings_text_disclosuresTitle = "generalSettings_text_disclosuresTitle"
	/**
	 * These keys carry the generalSettings_text_ prefix but, going by their names, they are not
	 * titles.
	 */
	const val generalSettings_text_jailbrokenDevice = "generalSettings_text_jailbrokenDevice"
	const val generalSettings_text_download = "generalSettings_text_download"
	const val generalSettings_text_forceUpdate = "generalSettings_text_forceUpdate"
	const val generalSettings_text_forceUpdateDesc = "generalSettings_text_forceUpdateDesc"

	//User Settings keys
	const val userSettings_text_preferencesTitle = "userSettings_text_preferencesTitle"
	/**
	 * Five user settings keys use the userSettings_text_ prefix, all ending in Title.
	 */
	const val userSettings_text_securityTitle = "userSettings_text_securityTitle"
	const val userSettings_text_languageTitle = "userSettings_text_languageTitle"
	const val userSettings_text_darkModeTitle = "userSettings_text_darkModeTitle"
	const val userSettings_text_biometricsTitle = "userSettings_text_biometricsTitle"
	const val userSettings_text_changePasswordTitle =
		"userSettings_text_changePasswordTitle"

	//Language Settings key
	const val languageSettings_text_languageTitle = "languageSettings_text_languageTitle"
	/**
	 * One title key and three language-name keys follow. Each language is a separate constant, so
	 * supporting another one means adding a key.
	 */
	const val languageSettings_text_englishTitle = "languageSettings_text_englishTitle"
	const val languageSettings_text_portugueseTitle = "languageSettings_text_portugueseTitle"
	const val languageSettings_text_spanishTitle = "languageSettings_text_spanishTitle"

	//Trading Keys
	const val trading_not_enough_buying_power = "trading_not_enough_buying_power"
	/**
	 * These two trading keys are snake_case throughout, unlike the camelCase last segment used by
	 * most trading_text_ keys.
	 */
	const val trading_not_enough_stocks = "trading_not_enough_stocks"

	//Order Type Keys
	const val orderType_text_buyStockMaximum = "orderType_text_buyStockMaximum"
	/**
	 * Order type keys come in stock buy and sell variants (Maximum/Minimum, Dollars, Shares) and
	 * rises/falls variants for limit and market orders.
	 */
	const val orderType_text_marketOrder = "orderType_text_marketOrder"
	const val orderType_text_limitOrder = "orderType_text_limitOrder"
	const val orderType_text_stopOrder = "orderType_text_stopOrder"
	const val orderType_text_stopLimitOrder = "orderType_text_stopLimitOrder"
	const val orderType_text_buyStockDollars = "orderType_text_buyStockDollars"
	const val orderType_text_buyStockShares = "orderType_text_buyStockShares"
	const val orderType_text_sellStockMinimum = "orderType_text_sellStockMinimum"
	const val orderType_text_sellStockDollars = "orderType_text_sellStockDollars"
	const val orderType_text_sellStockShares = "orderType_text_sellStockShares"
	const val orderType_text_stockRisesOrderLimit = "orderType_text_stockRisesOrderLimit"
	const val orderType_text_stockFallsOrderLimit = "orderType_text_stockFallsOrderLimit"
	const val orderType_text_stockRisesMarketOrder =
		"orderType_text_stockRisesMarketOrder"
	const val orderType_text_stockFallsMarketOrder =
		"orderType_text_stockFallsMarketOrder"

	//Crypto Trading
	const val orderType_text_buyCryptoDollars = "orderType_text_buyCryptoDollars"
	/**
	 * The crypto set mirrors the stock Dollars and Shares keys above with Crypto in place of
	 * Stock, four keys in all.
	 */
	const val orderType_text_buyCryptoShares = "orderType_text_buyCryptoShares"
	const val orderType_text_sellCryptoDollars = "orderType_text_sellCryptoDollars"
	const val orderType_text_sellCryptoShares = "orderType_text_sellCryptoShares"

	//Portfolio keys
	const val portfolio_item_total_balance = "portfolio_item_total_balance"
	/**
	 * Portfolio keys split into item_ entries (four) and title_ entries (three).
	 */
	const val portfolio_item_total_assets = "portfolio_item_total_assets"
	const val portfolio_item_cash = "portfolio_item_cash"
	const val portfolio_item_pending_cash = "portfolio_item_pending_cash"
	const val portfolio_title_my_portfolio = "portfolio_title_my_portfolio"
	const val portfolio_title_my_account = "portfolio_title_my_account"
	const val portfolio_title_account_total = "portfolio_title_account_total"

	//Home keys
	const val home_text_welcome = "home_text_welcome"
	/**
	 * Home keys use the home_text_ prefix. Two keys below (trading_text_amount and
	 * general_text_continueb) sit in this block with other prefixes, and the prefix, not the
	 * position, is part of the value.
	 */
	const val home_text_addFunds = "home_text_addFunds"
	const val home_text_watchlist = "home_text_watchlist"

	const val home_text_searchByCategories = "home_text_searchByCategories"
	const val home_text_investText = "home_text_investText"
	const val home_text_similarStock = "home_text_similarStock"
	const val home_text_amountStocks = "home_text_amountStocks"
	const val home_text_amountStock = "home_text_amountStock"
	const val home_text_close = "home_text_close"
	const val trading_text_amount = "trading_text_amount"
	const val general_text_continueb = "general_text_continueb"

	//Home news
	const val home_text_seeMore = "home_text_seeMore"

	//Stock Detail keys
	const val home_text_myInvestment = "home_text_myInvestment"
	/**
	 * Three stock-detail keys that still carry the home_text_ prefix.
	 */
	const val home_text_increaseCapital = "home_text_increaseCapital"
	const val home_text_allReady = "home_text_allReady"

	//Stock Detail stats
	const val stats_text_open = "stats_text_open"
	/**
	 * Six stats keys. The names wkhigh and wklow are kept as they stand.
	 */
	const val stats_text_high = "stats_text_high"
	const val stats_text_low = "stats_text_low"
	const val stats_text_volume = "stats_text_volume"
	const val stats_text_wkhigh = "stats_text_wkhigh"
	const val stats_text_wklow = "stats_text_wklow"

	//Stock Detail Directs
	const val social_text_title1 = "social_text_title1"
	/**
	 * Two title keys followed by eleven share-button keys, all with the home_button_ prefix and
	 * the _share suffix.
	 */
	const val social_text_title2 = "social_text_title2"
	const val home_button_whatsapp_share = "home_button_whatsapp_share"
	const val home_button_telegram_share = "home_button_telegram_share"
	const val home_button_tiktok_share = "home_button_tiktok_share"
	const val home_button_snapchat_share = "home_button_snapchat_share"
	const val home_button_facebook_share = "home_button_facebook_share"
	const val home_button_instagram_share = "home_button_instagram_share"
	const val home_button_linkedin_share = "home_button_linkedin_share"
	const val home_button_facebook_messenger_share = "home_button_facebook_messenger_share"
	const val home_button_discord_share = "home_button_discord_share"
	const val home_button_twitter_share = "home_button_twitter_share"
	const val home_button_sms_share = "home_button_sms_share"

	// home headers after login
	const val home_text_weekPast = "home_text_weekPast"
	/**
	 * Five range header keys. The matching button keys further down end in Button, and their
	 * three-month one is spelled threeMonthsButton, so each set has to be referenced by its exact
	 * spelling.
	 */
	const val home_text_monthPast = "home_text_monthPast"
	const val home_text_threeMonthPast = "home_text_threeMonthPast"
	const val home_text_yearPast = "home_text_yearPast"
	const val home_text_day = "home_text_day"

	//Info Company
	const val info_text_ceo = "info_text_ceo"
	/**
	 * Six company info keys under the info_text_ prefix.
	 */
	const val info_text_founder = "info_text_founder"
	const val info_text_employees = "info_text_employees"
	const val info_text_sector = "info_text_sector"
	const val info_text_industry = "info_text_industry"
	const val info_text_web = "info_text_web"

	// Market part
	const val home_text_dayButton = "home_text_dayButton"
	/**
	 * Five range button keys, followed by four section keys that share the home_text_ prefix.
	 */
	const val home_text_weekButton = "home_text_weekButton"
	const val home_text_monthButton = "home_text_monthButton"
	const val home_text_threeMonthsButton = "home_text_threeMonthsButton"
	const val home_text_yearButton = "home_text_yearButton"
	const val home_text_myAssets = "home_text_myAssets"
	const val home_text_statistics = "home_text_statistics"
	const val home_text_buyingPower = "home_text_buyingPower"
	const val home_text_about = "home_text_about"

	//Trading advice
	const val home_text_bannerBankingTitle = "home_text_bannerBankingTitle"
	/**
	 * home_text_bannerBankingTitle and banner_text_bankingTitle below are different values, so the
	 * banner text for banking and biometrics exists under two prefixes and the one referenced
	 * decides which entry is used.
	 */
	const val home_text_bannerBankingMessage = "home_text_bannerBankingMessage"
	const val home_text_bannerBiometricTitle = "home_text_bannerBiometricTitle"
	const val home_text_bannerBiometricMessage = "home_text_bannerBiometricMessage"
	const val home_text_preMarket = "home_text_preMarket"
	const val home_text_postMarket = "home_text_postMarket"

	//Banner
	const val banner_text_bankingTitle = "banner_text_bankingTitle"
	/**
	 * The banner group adds a crypto title and subtitle that have no home_text_ counterpart.
	 */
	const val banner_text_bankingMessage = "banner_text_bankingMessage"
	const val banner_text_biometricTitle = "banner_text_biometricTitle"
	const val banner_text_biometricMessage = "banner_text_biometricMessage"
	const val banner_text_cryptoTitle = "banner_text_cryptoTitle"
	const val banner_text_cryptoSubtitle = "banner_text_cryptoSubtitle"

	//History Keys
	const val history_text_title = "history_text_title"
	/**
	 * Three filter keys, followed by the empty-state title and button, mirror the reports group
	 * that follows.
	 */
	const val history_orders_filter = "history_orders_filter"
	const val history_dividends_filter = "history_dividends_filter"
	const val history_cash_movements_filter = "history_cash_movements_filter"
	const val history_text_empty_title = "history_text_empty_title"
	const val history_text_empty_button = "history_text_empty_button"

	//Reports Keys
	const val reports_text_title = "reports_text_title"
	/**
	 * Reports have three filter keys (confirmation, statement, tax) between the title and the
	 * empty-state pair.
	 */
	const val reports_text_filter_confirmation = "reports_text_filter_confirmation"
	const val reports_text_filter_statement = "reports_text_filter_statement"
	const val reports_text_filter_tax = "reports_text_filter_tax"
	const val reports_text_empty_title = "reports_text_empty_title"
	const val reports_text_empty_button = "reports_text_empty_button"

	//Welcome Message Keys
	const val welcome_text_title = "welcome_text_title"
	/**
	 * Welcome message keys hold a title, a subtitle, three numbered title/subtitle pairs and two
	 * buttons.
	 */
	const val welcome_text_subtitle = "welcome_text_subtitle"
	const val welcome_text_message1Title = "welcome_text_message1Title"
	const val welcome_text_message1Subtitle = "welcome_text_message1Subtitle"
	const val welcome_text_message2Title = "welcome_text_message2Title"
	const val welcome_text_message2Subtitle = "welcome_text_message2Subtitle"
	const val welcome_text_message3Title = "welcome_text_message3Title"
	const val welcome_text_message3Subtitle = "welcome_text_message3Subtitle"
	const val welcome_button_linkAccount = "welcome_button_linkAccount"
	const val welcome_button_later = "welcome_button_later"

	// Search top
	const val search_text_header = "search_text_header"
	/**
	 * show_more and show_less carry no screen prefix and are declared inside the search block.
	 */
	const val search_text_placeholderSearch = "search_text_placeholderSearch"
	const val search_text_sectionHeader = "search_text_sectionHeader"
	const val search_text_empty_title = "search_text_empty_title"
	const val show_more = "show_more"
	const val show_less = "show_less"

	// Portfolio keys
	const val position_text_equity = "position_text_equity"
	/**
	 * Five position keys. This is the second block headed "Portfolio keys"; both blocks belong to
	 * the same object and do not conflict.
	 */
	const val position_text_shares = "position_text_shares"
	const val position_text_avgCost = "position_text_avgCost"
	const val position_text_coins = "position_text_coins"
	const val position_text_total = "position_text_total"

	/**
	 * These four stock-detail position keys are fully snake_case and include "you_position"
	 * exactly as written.
	 */
	const val stock_detail_you_position_total_return = "stock_detail_you_position_total_return"
	const val stock_detail_you_position_average_cost = "stock_detail_you_position_average_cost"
	const val stock_detail_you_position_market_value = "stock_detail_you_position_market_value"
	const val stock_detail_you_position_shares = "stock_detail_you_position_shares"
	//Trading keys
	const val trading_text_buy = "trading_text_buy"

	/**
	 * Buy and sell keys come in shares and dollars forms, plus sellAll with no unit.
	 */
	const val trading_text_sell = "trading_text_sell"
	const val trading_text_buyShares = "trading_text_buyShares"
	const val trading_text_buyDollars = "trading_text_buyDollars"
	const val trading_text_sellShares = "trading_text_sellShares"
	const val trading_text_sellDollars = "trading_text_sellDollars"
	const val trading_text_sellAll = "trading_text_sellAll"

	const val trading_text_shares = "trading_text_shares"
	const val trading_text_dollars = "trading_text_dollars"
	const val trading_text_marketButton = "trading_text_marketButton"

	const val trading_text_lastPrice = "trading_text_lastPrice"
	const val trading_text_bid = "trading_text_bid"
	const val trading_text_ask = "trading_text_ask"
	const val trading_text_disclaimer = "trading_text_disclaimer"
	const val trading_text_ownedShares = "trading_text_ownedShares"
	const val trading_text_share = "trading_text_share"

	const val trading_text_estShares = "trading_text_estShares"
	const val trading_text_understood = "trading_text_understood"

	const val trading_text_marketTitle = "trading_text_marketTitle"
	const val trading_text_marketMessage = "trading_text_marketMessage"
	const val trading_text_costEst = "trading_text_costEst"
	const val trading_text_buyingPower = "trading_text_buyingPower"

	const val trading_text_orderHistory = "trading_text_orderHistory"
	const val trading_text_checkNbbo = "trading_text_checkNbbo"
	const val trading_text_marketPrice = "trading_text_marketPrice"
	const val trading_text_orderType = "trading_text_orderType"

	const val trading_text_detailOrder = "trading_text_detailOrder"
	const val trading_text_detailOrderCrypto = "trading_text_detailOrderCrypto"
	const val trading_text_detailOperation = "trading_text_detailOperation"
	const val trading_text_lastOperation = "trading_text_lastOperation"
	const val trading_text_datePurchase = "trading_text_datePurchase"

	const val trading_text_dateOfSale = "trading_text_dateOfSale"
	const val trading_text_operationDetails = "trading_text_operationDetails"
	/**
	 * Checkout success has buy and sell message keys plus a generic title and message. The four
	 * keys after general_text_confirm are a separate set split by buy or sell and stocks or
	 * crypto.
	 */
	const val trading_text_checkoutSuccessBuyMessage =
		"trading_text_checkoutSuccessBuyMessage"
	const val trading_text_checkoutSuccessSellMessage =
		"trading_text_checkoutSuccessSellMessage"
	const val trading_text_checkoutSuccessTitle = "trading_text_checkoutSuccessTitle"
	const val trading_text_checkoutSuccessMessage = "trading_text_checkoutSuccessMessage"
	const val general_text_confirm = "general_text_confirm"

	const val trading_text_checkout_buy_stocks_success =
		"trading_text_checkout_buy_stocks_success"
	const val trading_text_checkout_sell_stocks_success =
		"trading_text_checkout_sell_stocks_success"
	const val trading_text_checkout_buy_crypto_success =
		"trading_text_checkout_buy_crypto_success"
	const val trading_text_checkout_sell_crypto_success =
		"trading_text_checkout_sell_crypto_success"

	const val trading_text_nbboQuote = "trading_text_nbboQuote"
	const val trading_text_defaultValueForShares = "trading_text_defaultValueForShares"
	const val trading_text_defaultValueForDollars = "trading_text_defaultValueForDollars"
	const val trading_text_estCoins = "trading_text_estCoins"

	//Referrals screen
	const val referrals_text_empty_title = "referrals_text_empty_title"
	const val referrals_text_empty_subtitle = "referrals_text_empty_subtitle"
	const val referrals_text_empty_button = "referrals_text_empty_button"

	const val general_text_balance = "general_text_balance"


	// Additional keys
	const val trading_add_funds = "trading_button_add_funds"
	const val trading_buy_in_coins = "trading_buy_in_coins"
	const val trading_buy_in_shares_estimated_price = "trading_buy_in_shares_estimated_price"
	const val trading_buy_in_shares_coins = "trading_buy_in_shares_coins"
	const val trading_sell_in_shares_estimated_shares = "trading_sell_in_shares_estimated_shares"
	const val trading_result_buy_confirmation_crypto_dollars = "trading_result_buy_confirmation_crypto_dollars"
	const val trading_result_buy_confirmation_crypto_shares = "trading_result_buy_confirmation_crypto_shares"
	const val trading_sell_order_placed_message = "trading_sell_order_placed_message"
	const val trading_result_sell_confirmation_crypto_dollars = "trading_result_sell_confirmation_crypto_dollars"
	const val trading_result_sell_confirmation_crypto_shares = "trading_result_sell_confirmation_crypto_shares"
	const val trading_sell_in_coins = "trading_sell_in_coins"

	// Error Overview
	const val general_invalid_stocks_trading_amount = "general_invalid_stocks_trading_amount"
	/**
	 * The two invalid-amount keys split by asset type, stocks and crypto.
	 */
	const val general_invalid_crypto_trading_amount = "general_invalid_crypto_trading_amount"

	// Home screen Shimmer
	const val general_text_seeMore = "general_text_seeMore"


	//Banking keys
	const val banking_text_title = "banking_text_title"
	/**
	 * Seventeen banking keys cover withdraw and deposit titles, a withdraw alert, pending text and
	 * transfer status words. banking_text_complete and banking_text_completeDeposit are separate
	 * values.
	 */
	const val banking_text_withdrawTitle = "banking_text_withdrawTitle"
	const val banking_text_withdrawSubtitle = "banking_text_withdrawSubtitle"
	const val banking_text_withdrawAlertTitle = "banking_text_withdrawAlertTitle"
	const val banking_text_withdrawAlertMesage = "banking_text_withdrawAlertMesage"
	const val banking_text_withdrawAlertButton = "banking_text_withdrawAlertButton"
	const val banking_text_started = "banking_text_started"
	const val banking_text_depositTitle = "banking_text_depositTitle"
	const val banking_text_depositSubtitle = "banking_text_depositSubtitle"
	const val banking_text_pendingTitle = "banking_text_pendingTitle"
	const val banking_text_pendingSubtitle = "banking_text_pendingSubtitle"
	const val banking_text_completeDeposit = "banking_text_completeDeposit"
	const val banking_text_withDrawal = "banking_text_withDrawal"
	const val banking_text_deposit = "banking_text_deposit"
	const val banking_text_recentTransfer = "banking_text_recentTransfer"
	const val banking_text_inProgress = "banking_text_inProgress"
	const val banking_text_complete = "banking_text_complete"

	//Dividends state
	const val dividends_state_pending = "dividends_state_pending"
	/**
	 * Dividends have only pending and completed state keys, fewer than the three cash movement
	 * states.
	 */
	const val dividends_state_completed = "dividends_state_completed"

	//APP version
	const val generalSettings_app_version = "generalSettings_app_version"

	// Referrals
	const val referrals_empty_state_button_text = "referrals_empty_state_button_text"
	/**
	 * The value adds an "_android" suffix that the property name lacks, so the property and the
	 * key it names differ.
	 */
	const val referrals_share_link_text ="referrals_share_link_text_android"
	const val referrals_success_to_clipboard = "referrals_success_to_clipboard"
	const val referrals_home_title = "referrals_home_title"
	const val referrals_home_subtitle = "referrals_home_subtitle"
	const val referrals_home_first_title = "referrals_home_first_title"
	const val referrals_home_first_subtitle = "referrals_home_first_subtitle"
	const val referrals_home_second_title = "referrals_home_second_title"
	const val referrals_home_second_subtitle = "referrals_home_second_subtitle"
	const val referrals_home_third_title = "referrals_home_third_title"
	const val referrals_home_third_subtitle = "referrals_home_third_subtitle"
	const val referrals_home_copy_link_button = "referrals_home_copy_link_button"

	/**
	 * The gifts keys cover a header, two buttons, one gift text and four section headers.
	 */
	const val referrals_my_gifts_title = "referrals_my_gifts_title"
	const val referrals_my_gifts_subtitle = "referrals_my_gifts_subtitle"
	const val referrals_my_gifts_pending_button = "referrals_my_gifts_pending_button"
	const val referrals_my_gifts_claim_reward_button = "referrals_my_gifts_claim_reward_button"
	const val referrals_my_gifts_gift_text = "referrals_my_gifts_gift_text"
	const val referrals_my_gifts_section_pending = "referrals_my_gifts_section_pending"
	const val referrals_my_gifts_section_unclaimed = "referrals_my_gifts_section_unclaimed"
	const val referrals_my_gifts_section_claimed = "referrals_my_gifts_section_claimed"
	const val referrals_my_gifts_section_friends = "referrals_my_gifts_section_friends"
	/**
	 * Here the "_android" suffix appears in both the property name and the value, unlike the
	 * share-link key above.
	 */
	const val referrals_my_gifts_gift_item_android = "referrals_my_gifts_gift_item_android"
	const val referrals_reward_claim_in_text_android = "referrals_reward_claim_in_text_android"
	/**
	 * Reward claim keys cover a won label, congratulations text, a disclaimer and three buttons:
	 * primary, secondary and share.
	 */
	const val referrals_reward_claim_you_won = "referrals_reward_claim_you_won"
	const val referrals_reward_claim_congratulations_text = "referrals_reward_claim_congratulations_text"
	const val referrals_reward_claim_disclaimer = "referrals_reward_claim_disclaimer"
	const val referrals_reward_claim_primary_button = "referrals_reward_claim_primary_button"
	const val referrals_reward_claim_secondary_button = "referrals_reward_claim_secondary_button"
	const val referrals_reward_claim_share_button = "referrals_reward_claim_share_button"

	//Balance Details
	const val trading_text_orderPlaced = "trading_text_orderPlaced"

}
