package com.cydatia.imhapi.domain.register

class ExceptionSignUpUser {
   companion object Companion{
       // error code
       const val EMAIL_ALREADY_REGISTERED = "0101010201"
       const val PHONE_ALREADY_REGISTERED ="0101010202"
       const val EMAIL_IS_NOT_VERIFIED ="0101010205"

       // Exception
       val UserAlreadyRegistered = Exception(EMAIL_ALREADY_REGISTERED)
       /**
        * Each refusal is its own exception, carrying its code, so callers can tell them apart.
        */
       val UserPhoneWasAlreadyRegistered = Exception(PHONE_ALREADY_REGISTERED)
       val UserEmailIsNotVerified = Exception(EMAIL_IS_NOT_VERIFIED)
   }

}
