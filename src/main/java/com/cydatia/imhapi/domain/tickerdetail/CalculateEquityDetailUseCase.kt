package com.cydatia.imhapi.domain.tickerdetail

// TODO: 추후 개발
class CalculateEquityDetailUseCase {
}
