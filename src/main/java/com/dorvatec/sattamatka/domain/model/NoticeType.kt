package com.dorvatec.sattamatka.domain.model

/** The kinds of notice the backend sends in NoticeDto.type. */
enum class NoticeType { INFO, WARNING, URGENT, SUCCESS, MAINTENANCE }
